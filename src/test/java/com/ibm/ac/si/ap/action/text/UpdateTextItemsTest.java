package com.ibm.ac.si.ap.action.text;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;

import org.junit.Test;

/** The items UpdateTextFileAction applies to a text file, resolved through the action context. */
public class UpdateTextItemsTest {

    private static final String NL = System.getProperty("line.separator");

    /** A pattern that resolves to the empty text matches every line; removing them all ends. */
    @Test(timeout = 10000)
    public void removingAllLinesOfAnEmptyPatternEnds() throws Exception {
        final VariableContext variables = new VariableContextImpl();
        variables.putValue("pattern", "");
        RemoveLineItem item = new RemoveLineItem(Occurrence.ALL, "$(pattern)");
        assertEquals("", item.updateText("a=1" + NL + "b=2" + NL, context(variables)));
    }

    /** FIRST removes the leftmost of the token's embedded copies on the line. */
    @Test(timeout = 10000)
    public void removingTheFirstTokenTakesTheLeftmostEmbeddedCopy() throws Exception {
        RemoveTokenItem item = new RemoveTokenItem("PATH=", "b", ":", Occurrence.FIRST);
        assertEquals("PATH=a:c:b:d", item.updateText("PATH=a:b:c:b:d", context(new VariableContextImpl())));
    }

    private static ActionContext context(final VariableContext variables) {
        return new ActionContext() {
            public Object getService(Class serviceClass) {
                return variables;
            }

            public RequestID getRequestID() {
                return null;
            }
        };
    }
}
