/*
 * Builds scripts directly as node trees with small helpers and evaluates them in a fresh AppConfig
 * scope with a null session. The tests cover arithmetic promotion, comparisons, short-circuit
 * logic, loops with break and continue, returns from a while loop, try/catch, the expression
 * parser, the tokenizer, the method finder and the method-definition builder. Single expressions
 * go through evaluate, which resolves a Condition and unwraps its value. Statement blocks go
 * through run, which wraps the block in an Action with no parameters and executes it, yielding a
 * Response that carries the returned value. Parser tests feed hand-made Token lists to
 * ExpressionParser.parseValue and evaluate the resulting tree the same way.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dralatec.traceback.MethodDefinition;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Evaluation of scripts. The language's keywords and symbols are hidden strings, so the scripts are
 * built here as node trees, the trees the parser builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {

    private static Condition value(Object value) {
        return new ConstantExpr<>(value, null);
    }

    private static NameExpression name(String name) {
        return new NameExpression(name, null);
    }

    /**
     * The target is a NameExpression, so the name on the left is the variable written.
     */
    private static Condition assign(String name, Condition value) {
        return new AssignExpr(name(name), value, null);
    }

    /**
     * DelegateNode turns an expression into a statement so it can sit in a block.
     */
    private static Node statement(Condition expression) {
        return new DelegateNode(expression);
    }

    private static ChainNode block(Node... statements) {
        return new ChainNode(Arrays.asList(statements));
    }

    /**
     * Each evaluation gets a new AppConfig, so no variable survives from one call to the next.
     */
    private static Object evaluate(Condition expression) {
        return expression.resolve(new AppConfig(null, null, true), null).getValue();
    }

    /**
     * The Action takes no parameter names and is executed with an empty argument list.
     */
    private static Response run(ChainNode body) {
        return new Action(Collections.<String>emptyList(), body)
                .execute(new AppConfig(null, null, true), null, Collections.emptyList());
    }

    @Test
    public void arithmeticPromotesIntToLongToDoubleAndAddsStrings() {
        // With Integer operands, 2 + 3 * 4 gives 14; adding an int to a long gives a Long, so 1 +
        // 2L = 3L.
        assertEquals(14, evaluate(new AddExpr(value(2), new MultiplyOperation(value(3), value(4), null), null)));
        assertEquals(3L, evaluate(new AddExpr(value(1), value(2L), null)));
        // 1 - 0.5 promotes to double, giving 0.5, while 7 / 2 stays integer division, giving 3,
        // and 7L % 3 gives the Long 1.
        assertEquals(0.5, evaluate(new SubtractExpr(value(1), value(0.5), null)));
        assertEquals(3, evaluate(new DivisionExpression(value(7), value(2), null)));
        assertEquals(1L, evaluate(new ModuloOperation(value(7L), value(3), null)));
        // A string on either side turns + into concatenation: "n" + 1 gives "n1".
        assertEquals("n1", evaluate(new AddExpr(new NamedNode("n", null), value(1), null)));
    }

    @Test
    public void comparisonsTakeNumbersByValueAndOtherValuesByIdentity() {
        // Numbers compare by value across kinds, so 2 < 3.5 holds here and 3 <= 3L holds below.
        assertEquals(true, evaluate(new LessThanExpression(value(2), value(3.5), null)));
        assertEquals(false, evaluate(new LessThanExpression(value(3), value(3), null)));
        assertEquals(true, evaluate(new LessOrEqualExpression(value(3), value(3L), null)));
        assertEquals(false, evaluate(new LessOrEqualExpression(value(4), value(3), null)));
        assertEquals(true, evaluate(new GreaterThanExpression(value(4), value(3), null)));
        assertEquals(false, evaluate(new GreaterThanExpression(value(3), value(3), null)));
        assertEquals(true, evaluate(new GreaterOrEqualExpression(value(3), value(3), null)));
        assertEquals(false, evaluate(new GreaterOrEqualExpression(value(2), value(3), null)));
        // 2 == 2.0 is true because numeric equality ignores the boxed type.
        assertEquals(true, evaluate(new EqualExpr(value(2), value(2.0), null)));
        assertEquals(true, evaluate(new NotEqualExpr(value(2), value(3), null)));
        // Strings of scripts are made canonical, so equal ones are the same.
        assertEquals(true, evaluate(new EqualExpr(new NamedNode("ab", null), new NamedNode("ab", null), null)));
        // A String built with new is a different object from the script's "ab", so the identity
        // comparison makes them unequal.
        assertEquals(false, evaluate(new EqualExpr(new NamedNode("ab", null), value(new String("ab")), null)));
        // true && 0 gives false, so 0 does not count as true here.
        assertEquals(false, evaluate(new AndExpression(value(true), value(0), null)));
        // The second side of a decided "or" is not evaluated: its division by zero would throw.
        assertEquals(true, evaluate(new OrExpr(value("x"), new DivisionExpression(value(1), value(0), null), null)));
        // Negating null gives true, so null counts as false.
        assertEquals(true, evaluate(new NotExpr(value(null), null)));
    }

    @Test
    public void loopStopsAtBreakAndSkipsTheRestOfItsBlockAtContinue() {
        // sum = 0; for (i = 0; i < 10; i = i + 1) { if (i == 5) break; if (i % 2 == 0) continue;
        // sum = sum + i; } return sum;
        ChainNode body = block(
                statement(assign("sum", value(0))),
                new LoopNode(assign("i", value(0)),
                        new LessThanExpression(name("i"), value(10), null),
                        assign("i", new AddExpr(name("i"), value(1), null)),
                        block(
                                new BranchNode(new EqualExpr(name("i"), value(5), null), new PruneNode(), null),
                                new BranchNode(new EqualExpr(new ModuloOperation(name("i"), value(2), null), value(0), null),
                                        new FailNode(), null),
                                statement(assign("sum", new AddExpr(name("sum"), name("i"), null))))),
                new FlagNode(name("sum")));

        Response result = run(body);

        // Even values of i hit continue, so only 1 and 3 are added; at i = 5 the break ends the
        // loop, giving sum = 4.
        assertEquals(4, result.getValue());
        // The Response is marked enabled once the return statement has run.
        assertTrue(result.getEnabled());
    }

    @Test
    public void whileLoopReturnsFromInsideItsBlock() {
        // n = 0; while (true) { n = n + 1; if (n > 2) return n; }
        ChainNode body = block(
                statement(assign("n", value(0))),
                new ConditionalHandler(value(true), block(
                        statement(assign("n", new AddExpr(name("n"), value(1), null))),
                        new BranchNode(new GreaterThanExpression(name("n"), value(2), null), new FlagNode(name("n")), null))));

        Response result = run(body);

        // n becomes 1, then 2, then 3; at 3 the n > 2 branch returns, so the value is 3 and the
        // endless loop ends.
        assertEquals(3, result.getValue());
        assertTrue(result.getEnabled());
    }

    @Test
    public void catchBlockGetsTheThrowableUnderItsName() {
        // try { x = 1; x / 0; } catch (e) { return e; }
        ChainNode body = block(new FallbackHandler(
                block(statement(assign("x", value(1))), statement(new DivisionExpression(name("x"), value(0), null))),
                block(new FlagNode(name("e"))),
                name("e")));

        Response result = run(body);

        // Integer division of 1 by 0 throws ArithmeticException, which the catch block binds to e
        // and returns.
        assertTrue(result.getValue() instanceof ArithmeticException);
        assertTrue(result.getEnabled());

        // Without a throw the protected block's own result comes back.
        Response quiet = run(block(new FallbackHandler(block(new FlagNode(value(7))), block(new FlagNode(name("e"))), name("e"))));
        assertEquals(7, quiet.getValue());
    }

    @Test
    public void parserTurnsLiteralTokensIntoConstantsOfTheirKind() {
        // An INTEGER token that fits an int becomes an Integer; 5000000000 exceeds
        // Integer.MAX_VALUE, so it becomes a Long.
        assertEquals(42, parse(new Token(Token.TokenType.INTEGER, "42", 0)));
        assertEquals(5000000000L, parse(new Token(Token.TokenType.INTEGER, "5000000000", 0)));
        // NUMBER tokens become doubles, a CONSTANT token "true" becomes Boolean.TRUE, and a STRING
        // token keeps its text.
        assertEquals(1.5, parse(new Token(Token.TokenType.NUMBER, "1.5", 0)));
        assertEquals(true, parse(new Token(Token.TokenType.CONSTANT, "true", 0)));
        assertEquals("text", parse(new Token(Token.TokenType.STRING, "text", 0)));
    }

    @Test
    public void parserBuildsTheComparisonOfEachOperator() throws Exception {
        // The operators' texts are the parser's own (hidden) strings, read from it as they decode.
        Method text = ExpressionParser.class.getDeclaredMethod("decodeString", int.class, int.class, char.class);
        text.setAccessible(true);
        // The operator texts are read through the parser's own static decoder, so the test stays
        // in step with what the parser matches.
        String less = (String) text.invoke(null, 770, 1, '\uc348');
        String greater = (String) text.invoke(null, 771, 1, '\u43eb');
        String lessOrEqual = (String) text.invoke(null, 766, 2, '\u3a7d');

        // Each comparison is parsed from three tokens and evaluated; the 3-against-3 cases
        // separate strict from non-strict operators.
        assertEquals(false, compare(3, greater, 3));
        assertEquals(true, compare(4, greater, 3));
        assertEquals(false, compare(3, less, 3));
        assertEquals(true, compare(2, less, 3));
        assertEquals(true, compare(3, lessOrEqual, 3));
        assertEquals(false, compare(4, lessOrEqual, 3));
    }

    @Test
    public void parserTakesChainedOperatorsFromTheLeft() throws Exception {
        // Subtraction's hidden symbol decodes here to the same text as member access, so division shows it.
        Method text = ExpressionParser.class.getDeclaredMethod("decodeString", int.class, int.class, char.class);
        text.setAccessible(true);
        Token divide = new Token(Token.TokenType.SYMBOL, (String) text.invoke(null, 779, 1, '\udbe2'), 0);

        // Left association gives (12 / 3) / 2 = 2; grouping from the right would give 12 / (3 / 2)
        // = 12 / 1 = 12.
        assertEquals(2, parse(integer(12), divide, integer(3), divide, integer(2)));
    }

    private static Token integer(int value) {
        return new Token(Token.TokenType.INTEGER, String.valueOf(value), 0);
    }

    private static Object compare(int left, String operator, int right) {
        return parse(new Token(Token.TokenType.INTEGER, String.valueOf(left), 0),
                new Token(Token.TokenType.SYMBOL, operator, 0),
                new Token(Token.TokenType.INTEGER, String.valueOf(right), 0));
    }

    private static Object parse(Token... tokens) {
        List<Token> list = Arrays.asList(tokens);
        // parseValue reads the whole token list as one expression, and the resulting tree is
        // evaluated like any other.
        return evaluate(new ExpressionParser("test", "").parseValue(list));
    }

    @Test
    public void tokenizerMakesSymbolTokensWithTheirLine() {
        // The input "(\n)" yields two SYMBOL tokens whose position is the line: 0 for the first
        // bracket and 1 after the newline.
        List<Token> tokens = Tokenizer.tokenize("test", "id", "(\n)");

        assertEquals(2, tokens.size());
        assertEquals(Token.TokenType.SYMBOL, tokens.get(0).getType());
        assertEquals("(", tokens.get(0).getText());
        assertEquals(0, tokens.get(0).getPosition());
        assertEquals(1, tokens.get(1).getPosition());
    }

    @Test
    public void tokenizerSkipsAQuoteItCannotReadAsItDoesAStringsQuote() {
        // A quote with no closing quote is dropped and scanning goes on, leaving only the bracket.
        List<Token> tokens = Tokenizer.tokenize("test", "id", "'(");

        assertEquals(1, tokens.size());
        assertEquals("(", tokens.get(0).getText());
    }

    /**
     * Base and Child each declare one public no-argument void method, so a search that reaches the
     * superclass finds methods on both levels.
     */
    static class Base {
        public void first() {
        }
    }

    static class Child extends Base {
        public void second() {
        }
    }

    @Test
    public void methodSearchIntoTheSuperclassListsEachMethodOnceAndSkipsDistinctOnes() {
        // Skip 0 lists every match; skip 1 should drop exactly the first one.
        List<Method> all = new MethodFinder().findMethods(Child.class, publicNoArgumentVoid(0));
        List<Method> skipped = new MethodFinder().findMethods(Child.class, publicNoArgumentVoid(1));

        // Comparing the list's size with the size of a set built from it proves that no method
        // appears twice.
        assertEquals(new HashSet<>(all).size(), all.size());
        // Skipping one method must leave the full list without its first entry, in the same order.
        assertEquals(all.subList(1, all.size()), skipped);
    }

    private static MethodDefinition publicNoArgumentVoid(int skip) {
        // Asks for public methods with no parameters and an exactly void return type, skipping the
        // given number of matches, with the superclass search on.
        return new MethodDefinitionImpl.MethodDefinitionBuilderImpl().addModifiersToInclude(Modifier.PUBLIC)
                .setNumberOfParameters(0).setReturnTypeToFind(void.class).searchForExactReturnType(true)
                .skipMethods(skip).searchInSuperclass(true, 1).build();
    }

    @Test
    public void definitionBuilderAnswersAMethodItDoesNotHave() throws Exception {
        Object[] result = {"unset"};
        // The call runs on a daemon thread joined for five seconds, so a call that never returns
        // fails the test instead of hanging it.
        Thread call = new Thread(() -> result[0] = new MethodDefinitionImpl.MethodDefinitionBuilderImpl()
                .callMethod("toString", Collections.emptyList(), null, null));
        call.setDaemon(true);
        call.start();
        call.join(5000);

        assertFalse("the call returns", call.isAlive());
        // callMethod with a name the builder does not handle returns null.
        assertNull(result[0]);
    }
}
