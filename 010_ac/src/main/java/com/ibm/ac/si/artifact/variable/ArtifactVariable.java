package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to resolve the replacement value of variables that are evaluated
 * at runtime.  The value is taken from the parameter, from the expression
 * whose condition holds with the highest priority, or from the default value.
 *
 */
public class ArtifactVariable extends AbstractArtifactVariable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * initialize fields
     */
    public ArtifactVariable()
    {
        // Starting with an empty list lets getDerivedExpression run before setExpression is
        // called. With no expressions it returns null, and getValue falls back to the default.
        expressionList = new ArrayList();
        this.parameter = null;
        this.defaultValue = null;
    }

    /**
     * Set the parameter value of the artifact variable at runtime. This may be set
     * directly via a method call or by the system at runtime.
     *
     * @param parameter a string containing the artifact's value
     */
    public void setParameter(String parameter)
    {
        this.parameter = parameter;
    }

    /**
     * Set the default value of the artifact.
     *
     * @param defaultValue the default value for the variable
     */
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * Set the expression list.
     *
     * @param expressionList the list of expressions for the action
     */
    public void setExpression(List expressionList)
    {
        // The list itself is kept, not copied. A null list makes getValue hit the catch-all and
        // return null, even when a default is set.
        this.expressionList = expressionList;
    }

    /**
     * Get the derived value, in this case the parameter value of the ArtifactVariable
     *
     * @return the value of the parameter in the artifact variable
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        // CHECK PARAMETER VALUE //----------------------------------------------
        // if this object has a value set, then set it.  The value set here takes
        // precedence over any other value sets
        if(parameter != null)
        {
            // Later calls also end here. getValue stores its result in parameter, so after the
            // first non-null result the expressions and the default are never consulted again.
            return this.parameter;
        }
    // ------------------------------------------------------------------------

    // EVALUATE VARIABLES HERE //----------------------------------------------
        try
        {
            // A context of another type throws ClassCastException, which is caught below. getValue
            // then returns parameter, still null.
            VariableContextImpl variableContext = (VariableContextImpl)getVariableContext();

            VariableExpression expression = getDerivedExpression(variableContext);

            if(expression != null)
            {
                // evaluate the value of the expression
                try
                {
                    // This overwrites the expression's stored value with its evaluated form, so
                    // the expression object changes in place. If evaluation fails, the raw value
                    // is used.
                    String evaluatedValue = variableContext.evaluate(expression.getValue());
                    LOG.trace3(CLASSNAME, "getValue()", "(1) setting expression value to evaluated value: " + evaluatedValue);
                    expression.setValue(evaluatedValue);
                }
                catch(VariableException e)
                {
                    LOG.traceException(CLASSNAME, "getValue()", "while evaluating expression value", e);
                }

                parameter = expression.getValue();
            }
            else if((parameter == null) && (defaultValue != null))
            {
                parameter = defaultValue;
            }
            else if(parameter == null)
            {
                LOG.trace2(CLASSNAME, "getValue()", "Could not find an expression to use and no passed in or default parameter value was provided.");
            }
// ------------------------------------------------------------------------

        } catch (Exception e)
        {
            // Any other failure, such as a null variable context, is only printed. parameter keeps
            // what it held before, usually null, and no default is applied.
            e.printStackTrace();
        }

        LOG.traceExit(CLASSNAME, "getValue()", parameter);
        return parameter;
    }

    /**
     * Get a single expression to use from the list.  This is called in an ArtifactVariable because the
     * expressions are in the ArtifactVariable (not in each ArtifactVariableExpression that has been
     * mapped from the XML file).
     *
     * @param variableContext the value of the variableContext to evaluate conditions against
     * @return the expression with a true condition and the highest priority, or null if there is
     *         none or two such expressions share that priority
     */
    private VariableExpression getDerivedExpression(VariableContextImpl variableContext)
    {
        LOG.traceEntry(CLASSNAME, "getDerivedExpression", variableContext);

        // Starting at -1 lets an expression with no priority, which counts as 0, win. An
        // expression whose priority is -1 or below, such as "-2", can never be chosen.
        int highestPrecedence = -1;
        VariableExpression derivedExpression = null;

        // a single expression without a condition is used as it is.
        int size = expressionList.size();
        for(int i=0; i<size; i++)
        {
            VariableExpression expression = (VariableExpression) expressionList.get(i);
            // The shortcut applies only to a one-element list whose condition is null. In longer
            // lists every expression, conditionless or not, goes through evaluation.
            if(size == 1 && expression.getCondition() == null)
            {
                return expression;
            }
        }

        for(int i=0; i<size; i++)
        {
            VariableExpression expression = (VariableExpression) expressionList.get(i);
            String condition = expression.getCondition();
            String priority = expression.getPriority();
            String expressionValue = expression.getValue();

            try
            {
                String conditionEvaluated = variableContext.evaluate(condition);
                String booleanValue = XMLUtil.evaluateXPathExpression(conditionEvaluated);

                // Only the exact string "true" selects an expression. Any other XPath result,
                // including "TRUE", counts as false.
                if("true".equals(booleanValue))
                {
                    int precedence = 0;
                    if(priority != null)
                    {
                        // A non-numeric priority throws NumberFormatException, which is caught
                        // below, and that expression is skipped.
                        precedence = Integer.parseInt(priority);
                    }

                    // give this precedence
                    if(precedence > highestPrecedence)
                    {
                        derivedExpression = expression;
                        highestPrecedence = precedence;
                    }
                    else if(precedence == highestPrecedence)
                    {
                        LOG.trace2(CLASSNAME, "getDerivedExpression", "Error: expression " + expression + "has the same priority as " + derivedExpression);
                        // A tie clears the choice but keeps highestPrecedence, so only a strictly
                        // higher priority can set a new one. Priorities 5, 5, 7 select the 7;
                        // priorities 5, 5, 3 give null.
                        derivedExpression = null;
                    }
                }
            } catch(VariableException e)
            {
                LOG.traceException(CLASSNAME, "getDerivedExpression", "while evaluating " + condition, e);
            }
            catch(NumberFormatException e)
            {
                LOG.traceException(CLASSNAME, "getDerivedExpression", "while checking priority " + priority, e);
            }
        }

        return derivedExpression;
    }

    /** Name of the class for debug */
    private static final String CLASSNAME = "ArtifactVariable";

    /** instantiate the class for debug */
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    /** parameter value at runtime */
    private String parameter = null;

    /** default value for the parameter value at runtime */

    private String defaultValue = null;

    /** list of expressions as ArtifactVariableExpressions */
    private List expressionList = null;
}
