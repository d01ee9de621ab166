/*
 * Checks how VariableContextImpl resolves $(name) references: nested values and parent contexts,
 * constants from a Properties argument, refusal of undeclared names and of reference cycles, and
 * evaluateAll leaving out only what cannot be resolved.
 */
package com.ibm.ac.si.ap.service.variable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;

import java.util.Properties;

import org.junit.Test;

/** The variable rules the actions' paths, commands and conditions are resolved with. */
public class VariableContextTest {

    @Test
    public void resolvesNestedReferencesThroughParentContexts() throws Exception {
        VariableContext parent = new VariableContextImpl();
        parent.putValue("root", "/opt");
        VariableContext ctx = new VariableContextImpl();
        ctx.setParentContext(parent);
        // Values are kept unresolved, so $(log)/x.log goes to $(app)/logs/x.log, then
        // $(root)/app/logs/x.log, then /opt/app/logs/x.log through the parent's root.
        ctx.putValue("app", "$(root)/app");
        ctx.putValue("log", "$(app)/logs");
        assertEquals("/opt/app/logs/x.log", ctx.evaluate("$(log)/x.log"));

        // a child value hides the parent's, changeValue replaces a declared value
        ctx.putValue("root", "/usr");
        // app is resolved at call time, so the child's new root gives /usr/app.
        assertEquals("/usr/app", ctx.evaluateVariable("app"));
        ctx.changeValue("app", "/srv");
        // log still reads $(app)/logs, and now gives /srv/logs.
        assertEquals("/srv/logs", ctx.evaluateVariable("log"));
        assertEquals("/opt", parent.getValue("root"));
    }

    @Test
    public void constantsAndUndeclaredNamesAreRefused() throws Exception {
        Properties p = new Properties();
        p.setProperty("fixed", "1");
        // The entries of the Properties given to the constructor are the constants.
        VariableContext ctx = new VariableContextImpl(p);
        try {
            ctx.putValue("fixed", "2");
            fail("a constant cannot be overridden");
        } catch (ConstantOverrideException expected) {
        }
        try {
            ctx.changeValue("unknown", "2");
            fail("only a declared variable can be changed");
        } catch (VariableNotDeclaredException expected) {
        }
        try {
            ctx.evaluate("$(unknown)");
            fail("an undeclared reference cannot be resolved");
        } catch (VariableNotDeclaredException expected) {
        }
        // The refused putValue left fixed at 1.
        assertEquals("1", ctx.getValue("fixed"));
    }

    @Test
    public void valuesThatReferToThemselvesAreRefused() throws Exception {
        VariableContext ctx = new VariableContextImpl();
        // a and b refer to each other in two steps, and self refers to itself in one; evaluating
        // either must throw VariableNotDefinedException.
        ctx.putValue("a", "$(b)/x");
        ctx.putValue("b", "$(a)");
        ctx.putValue("self", "$(self):/bin");
        ctx.putValue("twice", "$(c)$(c)");
        ctx.putValue("c", "y");
        String[] cycles = { "$(a)", "$(self)" };
        for (int i = 0; i < cycles.length; i++) {
            try {
                ctx.evaluate(cycles[i]);
                fail(cycles[i] + " was resolved");
            } catch (VariableNotDefinedException expected) {
            }
        }
        // a name used twice is no cycle, and evaluateAll skips only what cannot be resolved
        assertEquals("yy", ctx.evaluate("$(twice)"));
        // The returned context holds resolved values: twice is "yy", and self, which cannot be
        // resolved, has no variable at all.
        VariableContext all = ctx.evaluateAll();
        assertEquals("yy", all.getValue("twice"));
        assertEquals(null, all.getVariable("self"));
    }
}
