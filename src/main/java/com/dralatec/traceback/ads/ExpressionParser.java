/*
 * Turns a list of tokens into a tree of statement nodes (Node) and expression nodes (Condition) by
 * recursive descent. parse checks the opening token and hands off to parseSequence, which calls
 * parseNode once per statement until it reaches the closing token. Expressions go down a
 * precedence chain: parseValue, parseTerm, parseSum, parseProduct, parsePower and parsePrimary,
 * each calling the next to get its operands. Almost every node built is passed through one of two
 * static maps, so equal subtrees share one instance across all parses and all parser instances.
 * The read cursor is an instance field, so one instance must parse one token list at a time, and
 * reported errors end in fail, which logs and throws.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class ExpressionParser {
    /**
     * Index of the next token to read. nextToken reads a token and moves past it, while peekToken
     * only looks at it. A branch that reads a token it does not own moves the cursor back one with
     * position-- so that the next rule sees that token again.
     */
    private int position = 0;
    /**
     * Used only in the log line written by fail, to say which script failed.
     */
    private final String scriptPath;
    /**
     * Passed with each token position to Location2.create when a node's location is built, and
     * also printed in fail's log line.
     */
    private final String sourceString;

    // Canonical node instances: every distinct node is stored once and the stored instance is reused.
    private final static Map<Condition, Condition> nodeCache = new HashMap<Condition, Condition>();
    /**
     * Works like nodeCache, but for statement nodes. Both maps are static and never cleared, so
     * they grow with every parse and are shared by all instances. Reuse depends on the equals and
     * hashCode of each node class. Plain HashMaps give no protection when two threads parse at the
     * same time.
     */
    private final static Map<Node, Node> resultCache = new HashMap<Node, Node>();

    public ExpressionParser(String scriptPath, String sourceString) {
        this.scriptPath = scriptPath;
        this.sourceString = sourceString;
    }

    /**
     * Sets the cursor back to 0 so the same instance can run again later, with one parse after
     * another. The first token must match the opening entry, or expect fails. The block is then
     * read up to its matching closing token, and any tokens after that are never examined.
     */
    public final ChainNode parse(List<Token> tokens) {
        position = 0;
        expect(nextToken(tokens), decodeString(0, 1, '\ud380').intern(), null, decodeString(1, 42, '\0').intern());
        return parseSequence(tokens);
    }

    /**
     * Reads one token and compares its text with a fixed set of statement keywords. A token that
     * matches none of them starts an expression statement. Each branch builds its node and then
     * swaps in the stored instance if an equal one is already cached.
     */
    private Node parseNode(List<Token> tokens) {
        final String text = nextToken(tokens).getText();
        Node result;
        if (text.equals(decodeString(43, 1, '\0').intern())) {
            // A lone separator token is an empty statement, stored as a DelegateNode with a null
            // value.
            final DelegateNode emptyNode = new DelegateNode(null);
            result = resultCache.get(emptyNode);
            if (result == null) {
                resultCache.put(emptyNode, emptyNode);
                result = emptyNode;
            }
        } else if (text.equals(decodeString(44, 2, '\ub8e0').intern())) {
            // Statement with a head in parentheses: an opening token, a condition expression, a
            // closing token and then one statement as the body. The condition is passed to expect
            // so the error message can show it.
            expect(nextToken(tokens), decodeString(107, 1, '\0').intern(), null, decodeString(108, 40, '\0').intern());
            final Condition condition = parseValue(tokens);
            expect(nextToken(tokens), decodeString(148, 1, '\u2757').intern(), condition, decodeString(149, 44, '\0').intern());
            final Node block = parseNode(tokens);
            Node elseBlock = null;
            // The bounds check comes first because peekToken returns null past the end of the
            // list. Without it, a body that ends the input would call matches on null. When the
            // optional keyword is present it is skipped and a second statement becomes the else
            // branch.
            if (position < tokens.size() && peekToken(tokens).matches(decodeString(193, 4, '\ue998').intern())) {
                position++;
                elseBlock = parseNode(tokens);
            }
            final BranchNode branchNode = new BranchNode(condition, block, elseBlock);
            result = resultCache.get(branchNode);
            if (result == null) {
                resultCache.put(branchNode, branchNode);
                result = branchNode;
            }
        } else if (text.equals(decodeString(46, 3, '\ub6e7').intern())) {
            // Head with three clauses. The first clause is optional and ends at the separator. The
            // middle condition is required and is also followed by the separator. The last clause
            // is optional and ends at the closing token. The body is the statement that follows
            // the head.
            expect(nextToken(tokens), decodeString(107, 1, '\0').intern(), null, decodeString(197, 41, '\0').intern());
            final Condition initClause = parseOptional(tokens, decodeString(43, 1, '\0').intern());
            final Condition conditionClause = parseValue(tokens);
            expect(nextToken(tokens), decodeString(43, 1, '\0').intern(), conditionClause, decodeString(238, 33, '\0').intern());
            final Condition updateClause = parseOptional(tokens, decodeString(148, 1, '\u2757').intern());
            final LoopNode loopNode = new LoopNode(initClause, conditionClause, updateClause, parseNode(tokens));
            result = resultCache.get(loopNode);
            if (result == null) {
                resultCache.put(loopNode, loopNode);
                result = loopNode;
            }
        } else if (text.equals(decodeString(49, 5, '\0').intern())) {
            // Same head shape as the conditional branch above, but with no optional second part.
            // The condition and the body are wrapped together in a ConditionalHandler.
            expect(nextToken(tokens), decodeString(107, 1, '\0').intern(), null, decodeString(307, 43, '\0').intern());
            final Condition conditional = parseValue(tokens);
            expect(nextToken(tokens), decodeString(148, 1, '\u2757').intern(), null, decodeString(350, 47, '\0').intern());
            final ConditionalHandler guardedNode = new ConditionalHandler(conditional, parseNode(tokens));
            result = resultCache.get(guardedNode);
            if (result == null) {
                resultCache.put(guardedNode, guardedNode);
                result = guardedNode;
            }
        } else if (text.equals(decodeString(54, 6, '\0').intern())) {
            final FlagNode flagNode;
            // If the separator follows straight away, the statement has no value and FlagNode gets
            // null. Otherwise one expression is parsed. The node is cached before the trailing
            // separator is checked, so a statement that then fails still leaves its node in the
            // cache.
            if (peekToken(tokens).matches(decodeString(43, 1, '\0').intern())) {
                flagNode = new FlagNode(null);
            } else {
                flagNode = new FlagNode(parseValue(tokens));
            }
            result = resultCache.get(flagNode);
            if (result == null) {
                resultCache.put(flagNode, flagNode);
                result = flagNode;
            }
            expect(nextToken(tokens), decodeString(43, 1, '\0').intern(), result, decodeString(652, 36, '\uf112').intern());
        } else if (text.equals(decodeString(60, 5, '\0').intern())) {
            // Keyword statements with no operands. They only require the separator after the
            // keyword.
            expect(nextToken(tokens), decodeString(43, 1, '\0').intern(), null, decodeString(688, 35, '\u0596').intern());
            final PruneNode pruneNode = new PruneNode();
            result = resultCache.get(pruneNode);
            if (result == null) {
                resultCache.put(pruneNode, pruneNode);
                result = pruneNode;
            }
        } else if (text.equals(decodeString(65, 8, '\0').intern())) {
            expect(nextToken(tokens), decodeString(43, 1, '\0').intern(), null, decodeString(723, 38, '\ud259').intern());
            final FailNode skipNode = new FailNode();
            result = resultCache.get(skipNode);
            if (result == null) {
                resultCache.put(skipNode, skipNode);
                result = skipNode;
            }
        } else if (text.equals(decodeString(0, 1, '\ud380').intern())) {
            // A nested opening token starts an inner block, which is parsed just like the top
            // level.
            result = parseSequence(tokens);
        } else if (text.equals(decodeString(73, 3, '\uf98c').intern())) {
            // Guarded block: a braced protected block, a second keyword, then a single identifier
            // in parentheses, then a braced rescue block. The type check uses the token's type,
            // not its text.
            expect(nextToken(tokens), decodeString(0, 1, '\ud380').intern(), null, decodeString(397, 44, '\0').intern());
            final ChainNode protectedBlock = parseSequence(tokens);
            expect(nextToken(tokens), decodeString(441, 5, '\0').intern(), null, decodeString(446, 53, '\ub94f').intern());
            expect(nextToken(tokens), decodeString(107, 1, '\0').intern(), null, decodeString(499, 41, '\ubc5b').intern());
            final Token errorToken = nextToken(tokens);
            final Token.TokenType nameType = Token.TokenType.IDENTIFIER;
            final String typeError = decodeString(540, 27, '\0').intern();
            if (!errorToken.getType().equals(nameType)) {
                // fail always throws, so the code below runs only when the token is an IDENTIFIER.
                fail(buildMessage(nameType.toString(), errorToken.getType().toString(), protectedBlock, typeError), null);
            }

            final NameExpression catchLabel = new NameExpression(errorToken.getText(), Location2.create(sourceString, errorToken.getPosition()));
            // The catch name is stored in the expression cache, so it is the same instance as
            // other equal NameExpression nodes.
            Condition errorNode = nodeCache.get(catchLabel);
            if (errorNode == null) {
                nodeCache.put(catchLabel, catchLabel);
                errorNode = catchLabel;
            }
            final NameExpression errorName = (NameExpression) errorNode;

            expect(nextToken(tokens), decodeString(148, 1, '\u2757').intern(), null, decodeString(567, 39, '\ube49').intern());
            expect(nextToken(tokens), decodeString(0, 1, '\ud380').intern(), null, decodeString(606, 46, '\uc416').intern());
            final ChainNode rescueNode = parseSequence(tokens);

            final FallbackHandler tryNode = new FallbackHandler(protectedBlock, rescueNode, errorName);
            result = resultCache.get(tryNode);
            if (result == null) {
                resultCache.put(tryNode, tryNode);
                result = tryNode;
            }
        } else {
            // Steps back so the expression parser sees the keyword-free token again. An expression
            // statement must end with the separator, and the expression is shown in the error if
            // it does not.
            position--;
            final Condition nodeValue = parseValue(tokens);
            expect(nextToken(tokens), decodeString(43, 1, '\0').intern(), nodeValue, decodeString(76, 31, '\u71b1').intern());
            final DelegateNode valueNode = new DelegateNode(nodeValue);
            result = resultCache.get(valueNode);
            if (result == null) {
                resultCache.put(valueNode, valueNode);
                result = valueNode;
            }
        }
        return result;
    }

    /**
     * Handles one optional clause. If the next token is the terminator, the clause is absent and
     * null is returned. Otherwise an expression is parsed and the terminator must follow it.
     * Either way the terminator is consumed, so the caller continues after it. The message passed
     * to expect has the expected terminator appended to it.
     */
    private Condition parseOptional(List<Token> tokens, final String terminator) {
        Condition result = null;
        if (!peekToken(tokens).matches(terminator)) {
            result = parseValue(tokens);
            expect(nextToken(tokens), terminator, result, decodeString(271, 36, '\0').intern() + terminator);
        } else {
            // The clause is absent: step over its terminator.
            position++;
        }
        return result;
    }

    /**
     * Collects statements until the next token matches the closing entry, and then steps over that
     * token. A block with no statements gives a ChainNode with an empty list. The cached instance
     * is cast back to ChainNode, because only ChainNode values are stored under ChainNode keys.
     */
    private ChainNode parseSequence(List<Token> tokens) {
        ChainNode seqResult;
        Node result;
        List<Node> statements = new ArrayList<>();
        Token next = peekToken(tokens);
        while (!next.matches(decodeString(761, 1, '\0').intern())) {
            statements.add(parseNode(tokens));
            next = peekToken(tokens);
        }
        position++;
        seqResult = new ChainNode(statements);
        result = resultCache.get(seqResult);
        if (result == null) {
            resultCache.put(seqResult, seqResult);
            result = seqResult;
        }
        return (ChainNode) result;
    }

    /**
     * Lowest precedence level. The right operand is parsed by calling parseValue again, so these
     * operators group to the right: A op B op C becomes op(A, op(B, C)). The location comes from
     * the left operand's position.
     */
    public final Condition parseValue(List<Token> tokens) {
        Condition result = parseTerm(tokens);
        // Checked before reading, because nextToken fails at the end of input instead of returning
        // a marker.
        if (position < tokens.size()) {
            final Location2 loc = Location2.create(sourceString, result.getPosition());
            final String op = nextToken(tokens).getText();
            if (op.equals(decodeString(762, 2, '\u4c04').intern())) {
                final AndExpression and = new AndExpression(result, parseValue(tokens), loc);
                result = nodeCache.get(and);
                if (result == null) {
                    nodeCache.put(and, and);
                    result = and;
                }
            } else if (op.equals(decodeString(764, 2, '\ubf7b').intern())) {
                final OrExpr or = new OrExpr(result, parseValue(tokens), loc);
                result = nodeCache.get(or);
                if (result == null) {
                    nodeCache.put(or, or);
                    result = or;
                }
            } else {
                // Not an operator handled at this level, so it is given back to the caller.
                position--;
            }
        }
        return result;
    }

    /**
     * Comparison level. It calls itself for the right operand, so a chain of comparisons also
     * groups to the right: A op B op C becomes op(A, op(B, C)). Each branch compares the whole
     * token text, so the checks for one-character and two-character operators cannot shadow each
     * other.
     */
    private Condition parseTerm(List<Token> tokens) {
        Condition result = parseSum(tokens);
        if (position < tokens.size()) {
            final Location2 loc = Location2.create(sourceString, result.getPosition());
            final String op = nextToken(tokens).getText();
            final Condition comparison;
            if (op.equals(decodeString(766, 2, '\u3a7d').intern())) {
                comparison = new LessOrEqualExpression(result, parseTerm(tokens), loc);
            } else if (op.equals(decodeString(768, 2, '\0').intern())) {
                comparison = new NotEqualExpr(result, parseTerm(tokens), loc);
            } else if (op.equals(decodeString(770, 1, '\uc348').intern())) {
                comparison = new LessThanExpression(result, parseTerm(tokens), loc);
            } else if (op.equals(decodeString(771, 1, '\u43eb').intern())) {
                comparison = new GreaterThanExpression(result, parseTerm(tokens), loc);
            } else if (op.equals(decodeString(772, 2, '\0').intern())) {
                comparison = new EqualExpr(result, parseTerm(tokens), loc);
            } else if (op.equals(decodeString(774, 2, '\0').intern())) {
                comparison = new GreaterOrEqualExpression(result, parseTerm(tokens), loc);
            } else {
                position--;
                // Returns before the cache step, because no new node was built.
                return result;
            }
            result = nodeCache.get(comparison);
            if (result == null) {
                nodeCache.put(comparison, comparison);
                result = comparison;
            }
        }
        return result;
    }

    /**
     * Additive level, built with a loop so the operators group to the left. For example, 10, then
     * the subtract token, 4, the subtract token and 3 gives SubtractExpr(SubtractExpr(10, 4), 3),
     * which is 3, not 9. Each right operand comes from parseProduct, so multiplication binds
     * tighter.
     */
    private Condition parseSum(List<Token> tokens) {
        Condition result = parseProduct(tokens);
        while (position < tokens.size()) {
            final Location2 loc = Location2.create(sourceString, result.getPosition());
            final String op = nextToken(tokens).getText();
            if (op.equals(decodeString(776, 1, '\uc41b').intern())) {
                final AddExpr add = new AddExpr(result, parseProduct(tokens), loc);
                result = nodeCache.get(add);
                if (result == null) {
                    nodeCache.put(add, add);
                    result = add;
                }
            } else if (op.equals(decodeString(777, 1, '\0').intern())) {
                final SubtractExpr subtract = new SubtractExpr(result, parseProduct(tokens), loc);
                result = nodeCache.get(subtract);
                if (result == null) {
                    nodeCache.put(subtract, subtract);
                    result = subtract;
                }
            } else {
                position--;
                break;
            }
        }
        return result;
    }

    /**
     * Multiplicative level, left-grouping in the same way as parseSum, with ModuloOperation,
     * MultiplyOperation and DivisionExpression. Each right operand comes from parsePower.
     */
    private Condition parseProduct(List<Token> tokens) {
        Condition result = parsePower(tokens);
        while (position < tokens.size()) {
            final Location2 loc = Location2.create(sourceString, result.getPosition());
            final String op = nextToken(tokens).getText();
            if (op.equals(decodeString(780, 1, '\0').intern())) {
                final ModuloOperation modulo = new ModuloOperation(result, parsePower(tokens), loc);
                result = nodeCache.get(modulo);
                if (result == null) {
                    nodeCache.put(modulo, modulo);
                    result = modulo;
                }
            } else if (op.equals(decodeString(778, 1, '\uafb7').intern())) {
                final MultiplyOperation multiply = new MultiplyOperation(result, parsePower(tokens), loc);
                result = nodeCache.get(multiply);
                if (result == null) {
                    nodeCache.put(multiply, multiply);
                    result = multiply;
                }
            } else if (op.equals(decodeString(779, 1, '\udbe2').intern())) {
                final DivisionExpression division = new DivisionExpression(result, parsePower(tokens), loc);
                result = nodeCache.get(division);
                if (result == null) {
                    nodeCache.put(division, division);
                    result = division;
                }
            } else {
                position--;
                break;
            }
        }
        return result;
    }

    /**
     * Applies postfix selectors to one primary, again and again. One selector token leads to
     * parseMember and the other to parseCall, so a chain of selectors is applied left to right,
     * each one to the result of the previous one. Any other token ends the chain and is given
     * back.
     */
    private Condition parsePower(List<Token> tokens) {
        Condition power = parsePrimary(tokens);
        while (position < tokens.size()) {
            final String op = nextToken(tokens).getText();
            if (op.equals(decodeString(781, 1, '\0').intern())) {
                power = parseMember(power, tokens);
            } else if (op.equals(decodeString(782, 1, '\0').intern())) {
                power = parseCall(power, tokens);
            } else {
                position--;
                return power;
            }
        }
        return power;
    }

    /**
     * Parses one operand, chosen by the type of its first token. Every exception inside, including
     * the RuntimeException thrown by a nested fail, is caught and reported again through fail with
     * the caught exception as the cause. A deep error therefore produces several log entries and a
     * chain of wrapped exceptions.
     */
    private Condition parsePrimary(List<Token> tokens) {
        try {
            final Token token = nextToken(tokens);
            final Location2 loc = Location2.create(sourceString, token.getPosition());
            if (token.isName()) {
                final String nameString = token.getText();
                // A name needs one token of lookahead. If it is followed by the opening token, it
                // is a function call with arguments up to the closing token. If it is followed by
                // the assignment token, it is an assignment whose right side is a full parseValue
                // expression. Otherwise the lookahead is given back and the result is a plain
                // NameExpression.
                final String following = nextToken(tokens).getText();
                if (following.equals(decodeString(107, 1, '\0').intern())) {
                    final FunctionNode fcallResult = new FunctionNode(nameString, collectValues(tokens, decodeString(148, 1, '\u2757').intern()), loc);
                    Condition resultNode = nodeCache.get(fcallResult);
                    if (resultNode == null) {
                        nodeCache.put(fcallResult, fcallResult);
                        resultNode = fcallResult;
                    }
                    return resultNode;
                }
                if (following.equals(decodeString(783, 1, '\u4ba6').intern())) {
                    final NameExpression target = new NameExpression(nameString, loc);
                    Condition targetNode = nodeCache.get(target);
                    if (targetNode == null) {
                        nodeCache.put(target, target);
                        targetNode = target;
                    }
                    final AssignExpr assignment = new AssignExpr((NameExpression) targetNode, parseValue(tokens), loc);
                    Condition resultNode = nodeCache.get(assignment);
                    if (resultNode == null) {
                        nodeCache.put(assignment, assignment);
                        resultNode = assignment;
                    }
                    return resultNode;
                }
                position--;
                final NameExpression name = new NameExpression(nameString, loc);
                Condition nameResult = nodeCache.get(name);
                if (nameResult == null) {
                    nodeCache.put(name, name);
                    nameResult = name;
                }
                return nameResult;
            } else if (token.isString() || token.isNumber() || token.isDecimal() || token.isBoolean()) {
                if (token.isNumber()) {
                    // A whole number is tried first as an int and then as a long, so small values
                    // and large values give ConstantExpr nodes of different boxed types. If
                    // neither parse succeeds, the code falls through and the token text becomes a
                    // NamedNode.
                    try {
                        final ConstantExpr constant = new ConstantExpr(Integer.parseInt(token.getText()), loc);
                        Condition constantResult = nodeCache.get(constant);
                        if (constantResult == null) {
                            nodeCache.put(constant, constant);
                            constantResult = constant;
                        }
                        return constantResult;
                    } catch (Exception ignored) {
                    }
                    try {
                        final ConstantExpr constant = new ConstantExpr(Long.parseLong(token.getText()), loc);
                        Condition constantResult = nodeCache.get(constant);
                        if (constantResult == null) {
                            nodeCache.put(constant, constant);
                            constantResult = constant;
                        }
                        return constantResult;
                    } catch (Exception ignored) {
                    }
                } else if (token.isDecimal()) {
                    final ConstantExpr constant = new ConstantExpr(Double.parseDouble(token.getText()), loc);
                    Condition constantResult = nodeCache.get(constant);
                    if (constantResult == null) {
                        nodeCache.put(constant, constant);
                        constantResult = constant;
                    }
                    return constantResult;
                } else if (token.isBoolean()) {
                    final ConstantExpr constant = new ConstantExpr(Boolean.parseBoolean(token.getText()), loc);
                    Condition constantResult = nodeCache.get(constant);
                    if (constantResult == null) {
                        nodeCache.put(constant, constant);
                        constantResult = constant;
                    }
                    return constantResult;
                }
                // String tokens, and number tokens that overflow long, are stored as NamedNode
                // holding the raw token text.
                final NamedNode sspResult = new NamedNode(token.getText(), loc);
                Condition stringResult = nodeCache.get(sspResult);
                if (stringResult == null) {
                    nodeCache.put(sspResult, sspResult);
                    stringResult = sspResult;
                }
                return stringResult;
            } else if (token.getType() == Token.TokenType.LITERAL) {
                final LiteralNode literal = new LiteralNode(token.getText(), loc);
                Condition literalResult = nodeCache.get(literal);
                if (literalResult == null) {
                    nodeCache.put(literal, literal);
                    // On a cache miss, the new node is returned at once. On a hit, the stored
                    // instance is returned.
                    return literal;
                }
                return literalResult;
            } else if (token.getType() == Token.TokenType.KEYWORD) {
                final String keyword = token.getText();
                // One keyword maps to the shared EmptyNode singleton instead of a cached node.
                // Another must be followed by the member selector and becomes a NameExpression
                // named after the keyword text, which parseMember then extends. Any other keyword
                // returns null without calling fail.
                if (keyword.equals(decodeString(1011, 4, '\uf931').intern())) {
                    return EmptyNode.getInstance();
                }
                if (keyword.equals(decodeString(1015, 5, '\u36a7').intern())) {
                    expect(nextToken(tokens), decodeString(781, 1, '\0').intern(), token, decodeString(1020, 47, '\uf8a7').intern());
                    final NameExpression self = new NameExpression(decodeString(1015, 5, '\u36a7').intern(), Location2.create(sourceString, token.getPosition()));
                    Condition selfResult = nodeCache.get(self);
                    if (selfResult == null) {
                        nodeCache.put(self, self);
                        selfResult = self;
                    }
                    return parseMember(selfResult, tokens);
                }
                return null;
            } else if (token.getType() != Token.TokenType.SYMBOL) {
                fail(decodeString(825, 17, '\u23b8').intern() + token, null);
                return null;
            }
            final String symbol = token.getText();
            if (symbol.equals(decodeString(107, 1, '\0').intern())) {
                // A parenthesised expression is kept in the tree as a DelegatingNode wrapping its
                // inner expression, and the closing token is then required.
                final DelegatingNode grouped = new DelegatingNode(parseValue(tokens), loc);
                Condition groupedResult = nodeCache.get(grouped);
                if (groupedResult == null) {
                    nodeCache.put(grouped, grouped);
                    groupedResult = grouped;
                }
                expect(nextToken(tokens), decodeString(148, 1, '\u2757').intern(), groupedResult, decodeString(785, 19, '\0').intern());
                return groupedResult;
            }
            if (symbol.equals(decodeString(782, 1, '\0').intern())) {
                // A list literal is a series of full expressions separated by the separator and
                // ended by the entry at offset 804, which is the same token that ends an index in
                // parseCall.
                final ListExpr list = new ListExpr(collectValues(tokens, decodeString(804, 1, '\u9fd5').intern()), loc);
                Condition listResult = nodeCache.get(list);
                if (listResult == null) {
                    nodeCache.put(list, list);
                    return list;
                }
                return listResult;
            }
            if (symbol.equals(decodeString(0, 1, '\ud380').intern())) {
                // An object literal is a block of key and value entries, read by parseMap.
                final ObjectLiteral objectLiteral = new ObjectLiteral(parseMap(tokens), loc);
                Condition objectResult = nodeCache.get(objectLiteral);
                if (objectResult == null) {
                    nodeCache.put(objectLiteral, objectLiteral);
                    objectResult = objectLiteral;
                }
                return objectResult;
            }
            if (symbol.equals(decodeString(784, 1, '\0').intern())) {
                // The prefix operator takes its operand from parsePower. It therefore covers a
                // primary with its postfix selectors, but not a whole product or sum that follows
                // it.
                final NotExpr not = new NotExpr(parsePower(tokens), loc);
                Condition notResult = nodeCache.get(not);
                if (notResult == null) {
                    nodeCache.put(not, not);
                    notResult = not;
                }
                return notResult;
            }
            if (symbol.equals(decodeString(777, 1, '\0').intern())) {
                // Unary minus is built as a subtraction from a cached integer zero. For example,
                // the minus token followed by 5 gives SubtractExpr(ConstantExpr(0),
                // ConstantExpr(5)). Like the prefix operator above, its operand comes from
                // parsePower.
                final ConstantExpr zero = new ConstantExpr(0, loc);
                Condition zeroResult = nodeCache.get(zero);
                if (zeroResult == null) {
                    nodeCache.put(zero, zero);
                    zeroResult = zero;
                }
                final SubtractExpr subtract = new SubtractExpr(zeroResult, parsePower(tokens), loc);
                Condition subtractResult = nodeCache.get(subtract);
                if (subtractResult == null) {
                    nodeCache.put(subtract, subtract);
                    subtractResult = subtract;
                }
                return subtractResult;
            }
            fail(decodeString(805, 20, '\0').intern() + token.getText(), null);
            return null;
        } catch (Exception ex) {
            fail(decodeString(842, 16, '\0').intern(), ex);
            return null;
        }
    }

    /**
     * Reads a member after the selector token, and the result is always a call. The member name
     * must be a name token. It may be followed by an optional bracketed list from parseArgs, which
     * must then be followed by the opening token, or it may be followed directly by the opening
     * token. The argument values then run up to the closing token. Any other token after the name
     * fails.
     */
    private Condition parseMember(Condition object, List<Token> tokens) {
        Token element;
        String memberName;
        final Token nameToken;
        nameToken = nextToken(tokens);
        if (!nameToken.isName()) {
            fail(decodeString(858, 28, '\udbd8').intern() + nameToken, null);
        }
        // This line is reached only for a name token, because fail throws.
        memberName = nameToken.getText();
        // Stays null when there is no bracketed list, which is different from an empty list
        // written with nothing between its brackets.
        List<Condition> args = null;
        element = nextToken(tokens);
        if (element.matches(decodeString(770, 1, '\uc348').intern())) {
            args = parseArgs(tokens);
            expect(nextToken(tokens), decodeString(107, 1, '\0').intern(), args, decodeString(886, 63, '\ufbe2').intern());
        } else if (!element.matches(decodeString(107, 1, '\0').intern())) {
            fail(decodeString(949, 27, '\udb2c').intern() + element, null);
        }
        final List<Condition> arguments = collectValues(tokens, decodeString(148, 1, '\u2757').intern());
        final MethodCallExpression selectorResult = new MethodCallExpression(object, memberName, args, arguments, Location2.create(memberName, element.getPosition()));
        Condition propertyResult = nodeCache.get(selectorResult);
        if (propertyResult == null) {
            nodeCache.put(selectorResult, selectorResult);
            propertyResult = selectorResult;
        }
        return propertyResult;
    }

    /**
     * Index selector. A key expression is followed by the closing entry. If the assignment token
     * comes next, the value is parsed and a StoreOperation is built. Otherwise that token is given
     * back and the result is a read-only LookupOperation. The location comes from the token after
     * the closing entry.
     */
    private Condition parseCall(Condition object, final List<Token> tokens) {
        Condition result;
        final Condition key = parseValue(tokens);
        expect(nextToken(tokens), decodeString(804, 1, '\u9fd5').intern(), key, decodeString(976, 35, '\0').intern());
        final Token token = nextToken(tokens);
        final Location2 loc = Location2.create(sourceString, token.getPosition());
        if (token.matches(decodeString(783, 1, '\u4ba6').intern())) {
            final Condition value = parseValue(tokens);
            final StoreOperation store = new StoreOperation(object, key, value, loc);
            result = nodeCache.get(store);
            if (result == null) {
                nodeCache.put(store, store);
                result = store;
            }
        } else {
            position--;
            final LookupOperation lookup = new LookupOperation(object, key, loc);
            result = nodeCache.get(lookup);
            if (result == null) {
                nodeCache.put(lookup, lookup);
                result = lookup;
            }
        }
        return result;
    }

    /**
     * Reads entries up to the closing entry. Each entry needs a string-token key, the key
     * separator and then a value expression. Entries go into a HashMap, so order is lost and a
     * repeated key keeps only its last value. With no entries the result is an empty map.
     */
    private Map<String, Condition> parseMap(List<Token> tokens) {
        final String clause = decodeString(761, 1, '\0').intern();
        final Map<String, Condition> map = new HashMap<>();
        for (final Pair<String, Condition> pair : collect(tokens, clause, new ItemParser<Pair<String, Condition>>() {
            // One entry: a string key, a separator and a value expression.
            @Override
            public final Pair<String, Condition> apply(List<Token> tokens) {
                final Token nameToken = nextToken(tokens);
                if (!nameToken.isString())
                    fail(decodeString(1067, 24, '\u4171').intern() + nameToken, null);
                final String name = nameToken.getText();
                expect(nextToken(tokens), decodeString(1091, 1, '\ua1e7').intern(), name, decodeString(1092, 48, '\0').intern());
                return new Pair<>(name, parseValue(tokens));
            }
        })) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * A bracketed list ended by the entry at offset 771. Each item must parse to a LiteralNode or
     * a NameExpression. Any other operand, including null, fails.
     */
    private List<Condition> parseArgs(final List<Token> tokens) {
        final String endToken = decodeString(771, 1, '\u43eb').intern();
        return collect(tokens, endToken, new ItemParser<Condition>() {
            private static char[] charTable = {};
            private static int charOffset = 228;
            private static boolean useCharData = true;
            private static boolean useByteData = true;

            // Only literal and name nodes are accepted here.
            @Override
            public final Condition apply(List<Token> tokens) {
                final Condition node = parsePrimary(tokens);
                if (!(node instanceof LiteralNode) && !(node instanceof NameExpression)) {
                    fail(decodeChars(null, 127, null, "").intern() + node, null);
                    return null;
                }
                return node;
            }

            // Decodes text from the char table, reading the encoded input from its last element backwards.
            private static String decodeChars(String data, int modifier, int[] codes, String byteText) {
                byte[] bytes = byteText != null ? byteText.getBytes(StandardCharsets.ISO_8859_1) : null;
                char[] chars = data != null ? data.toCharArray() : null;
                char[] table = charTable;
                int offset = charOffset;
                if (useByteData) {
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[bytes[length - 1 - i] + modifier] - offset);
                    }
                    return new String(decoded);
                }
                if (useCharData) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[chars[length - 1 - i] - modifier] - offset);
                    }
                    return new String(decoded);
                }
                int length = codes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[codes[length - 1 - i] - modifier] - offset);
                }
                return new String(decoded);
            }
        });
    }

    /**
     * A list of full expressions, each parsed with parseValue, separated by the separator and
     * ended by the given terminator.
     */
    private List<Condition> collectValues(List<Token> tokens, final String endToken) {
        return collect(tokens, endToken, new ItemParser<Condition>() {
            @Override
            public final Condition apply(List<Token> tokens) {
                return parseValue(tokens);
            }
        });
    }

    /**
     * Generic list reader. If the first token is the terminator, it is consumed and an empty list
     * is returned. Otherwise the token is given back and items are parsed as long as each one is
     * followed by the separator entry at offset 1140. The first token that is not a separator must
     * be the terminator. For example, item, separator, item, terminator gives two items.
     */
    private <T> List<T> collect(List<Token> tokens, String terminator, ItemParser<T> parser) {
        final List<T> items = new ArrayList<>();
        if (!nextToken(tokens).matches(terminator)) {
            position--;
            items.add(parser.apply(tokens));
            Token next = nextToken(tokens);
            while (next.matches(decodeString(1140, 1, '\u17c9').intern())) {
                items.add(parser.apply(tokens));
                next = nextToken(tokens);
            }
            expect(next, terminator, items, decodeString(1141, 22, '\0').intern() + terminator + decodeString(1163, 1, '\u9325').intern());
        }
        return items;
    }

    private Token nextToken(List<Token> tokens) {
        try {
            // At the end of input, fail throws inside the try. That throw is caught below and
            // reported again with itself as the cause, so running out of tokens logs twice. The
            // final null is reached only if fail returns, and fail never returns.
            boolean hasNext = position < tokens.size();
            if (hasNext)
                return tokens.get(position++);
            fail(decodeString(1164, 24, '\0').intern(), null);
        } catch (Exception ex) {
            fail(decodeString(1188, 34, '\0').intern(), ex);
        }
        return null;
    }

    /**
     * Unlike nextToken, this returns null at the end of input without failing. Callers must check
     * the bounds themselves, as the else check in parseNode does.
     */
    private Token peekToken(List<Token> tokens) {
        try {
            boolean hasNext = position < tokens.size();
            if (hasNext) {
                return tokens.get(position);
            }
        } catch (Exception ex) {
            fail(decodeString(1222, 37, '\0').intern(), ex);
        }
        return null;
    }

    /**
     * Compares the token with the expected text using Token.matches. On a mismatch it builds a
     * message that quotes both the expected and the found text with the entry at offset 1163, and
     * adds the context node and the error text.
     */
    private void expect(Token token, String text, Object node, String error) {
        if (!token.matches(text)) {
            fail(buildMessage(decodeString(1163, 1, '\u9325').intern() + text + decodeString(1163, 1, '\u9325').intern(),
                    decodeString(1163, 1, '\u9325').intern() + token.getText() + decodeString(1163, 1, '\u9325').intern(), node, error), null);
        }
    }

    /**
     * The context and error parts are left out when they are null. The expected value and the
     * found value always appear.
     */
    private static String buildMessage(String expect, String found, Object expr, String error) {
        final String node = expr != null ? decodeString(1259, 7, '\ude4c').intern() + expr : "";
        final String errorText = error != null ? decodeString(1289, 3, '\ucc6e').intern() + error : "";
        return decodeString(1266, 9, '\u2dce').intern() + expect + node + decodeString(1275, 14, '\0').intern() + found + errorText;
    }

    /**
     * Writes the detail, the script path and the source to the log through LogHelper, and then
     * always throws. The thrown exception has a fixed message and carries only the cause, so the
     * detail text exists only in the log.
     */
    private void fail(String error, Throwable cause) {
        LogHelper.logError(decodeString(1292, 7, '\0').intern() + scriptPath + decodeString(779, 1, '\udbe2').intern() + sourceString, error, cause);
        throw new RuntimeException(decodeString(1299, 28, '\uaf93').intern(), cause);
    }

    /**
     * Filled once by initStringTable and then read by every decodeString call.
     */
    private static char[] stringTable;
    private static long stringKey;

    // Decodes one entry of the obfuscated string table.
    private static String decodeString(int offset, int length, char pass) {
        char[] data = new char[length];
        for (int i = 0; i < length; ++i) {
            // i * stringKey is computed as a long, and the cast keeps only the low 16 bits of the
            // combined XOR. The key therefore changes each character by its index, and pass
            // applies the same value to every character of the entry.
            data[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ pass);
        }
        return new String(data);
    }

    /**
     * Callback used by collect to parse one list item. The cursor is shared with the enclosing
     * parser instance.
     */
    interface ItemParser<T> {
        public T apply(List<Token> tokens);
    }

    /**
     * Builds the table once. The 1327 characters are read through a char view of a byte buffer
     * twice that size, two bytes per character. The size must cover the highest entry read:
     * decodeString(1299, 28) reaches index 1326, the last slot.
     */
    static void initStringTable() {
        try {
            char[] table = new char[1327];
            ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[2 * 1327]);
            byteBuffer.asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            stringKey = -4759631792331658374L;
        } catch (Throwable throwable) {
            throw ExpressionParser.<RuntimeException>rethrowUnchecked(throwable);
        }
    }

    /**
     * Throws the given throwable as the inferred unchecked type T, so checked exceptions pass
     * through without being declared. It never returns normally, and its return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs at class load, before any static or instance use of decodeString, so the table is
        // set before it is read.
        ExpressionParser.initStringTable();
    }
}
