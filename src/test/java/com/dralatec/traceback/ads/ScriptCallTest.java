/*
 * Runs script node trees against a Session built over a one-handler test bridge. One test checks
 * that a call the script does not define resolves to the engine's built-in of that name; the other
 * checks that a method call on a bridge value reaches the bridge's handler. setUp builds the
 * agent, bridge, connector and session in that order, since the connector and session each take
 * the bridge. tearDown destroys the session before shutting down the agent. EchoBridge keeps the
 * last arguments and CallContext its handler saw, so the tests can inspect them.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls that scripts make out of the engine: into the built-in functions and into a bridge's
 * handlers. The scripts are node trees, as the parser builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallTest {

    /** A bridge with one handler, as the ad-network bridges define theirs. */
    private static final class EchoBridge extends AbstractBridge {
        /**
         * Filled by the echo handler each time it runs; both stay null until the first call.
         */
        List<Object> args;
        CallContext context;

        EchoBridge(IAgent agent) {
            super("echo", agent);
        }

        @Override
        public String getTag() {
            return "1.0";
        }

        /**
         * The only handler is registered under "echo", the method name a script calls on the
         * bridge value.
         */
        @Override
        Map<String, Handler2> createHandlers() {
            Map<String, Handler2> handlers = new HashMap<>();
            handlers.put("echo", new Handler2() {
                @Override
                public Object handle(List<Object> list, CallContext ctx) {
                    args = list;
                    context = ctx;
                    // castArgument reads element 0 as an Integer; with 41 in the list the handler
                    // returns 42.
                    return castArgument(list, 0, Integer.class) + 1;
                }
            });
            return handlers;
        }

        /**
         * Returns null, so this bridge resolves no SDK class by name.
         */
        @Override
        Class findClass(String className) {
            return null;
        }
    }

    private TracebackAgent agent;
    private AdNetworkConnector connector;
    private EchoBridge bridge;
    private Session session;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Script calls send no events and fetch nothing: the agent needs no event tracker or fetcher.
        agent = new TracebackAgent(context, null, null);
        JsBridgeDispatcher natives = new JsBridgeDispatcher();
        bridge = new EchoBridge(agent);
        connector = new AdNetworkConnector(context, new TraceItem("{}", AppConfig.getInstance()), agent, natives, bridge);
        AdConfig2 page = new AdConfig2(new ModuleSpec("echo", "page", new JSONObject()), null);
        session = new Session(connector, natives, bridge, page, AppConfig.getInstance());
    }

    @After
    public void tearDown() {
        session.destroy();
        agent.shutdown();
    }

    @Test
    public void functionTheScriptDoesNotDefineRunsTheBuiltInOfThatName() {
        // A FunctionNode named getConnector with no arguments; the fresh AppConfig scope defines
        // no such function, so resolve falls back to the built-in.
        FunctionNode call = new FunctionNode("getConnector", Collections.<Condition>emptyList(), null);

        // The built-in must return the very connector the session was made with.
        assertSame(connector, call.resolve(new AppConfig(AppConfig.getInstance()), session).getValue());
    }

    @Test
    public void methodCallOnABridgeRunsItsHandlerWithTheSessionsCallbackHandler() {
        AppConfig scope = new AppConfig(AppConfig.getInstance());
        // Binding the bridge to "b" in the scope lets the NameExpression in the call resolve to
        // it.
        scope.put("b", bridge);
        MethodCallExpression call = new MethodCallExpression(new NameExpression("b", null), "echo", null,
                Arrays.<Condition>asList(new ConstantExpr<>(41, null)), null);

        Object result = call.resolve(scope, session).getValue();

        // 41 goes in as the only argument and the handler adds one, giving 42.
        assertEquals(42, result);
        assertEquals(Collections.<Object>singletonList(41), bridge.args);
        // The CallContext handed to the handler must be the session's callback handler itself.
        assertSame(session.getCallbackHandler(), bridge.context);
    }
}
