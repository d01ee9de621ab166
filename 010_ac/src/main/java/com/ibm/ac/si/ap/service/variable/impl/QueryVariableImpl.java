/*
 * Works out the string value of one descriptor variable on first request by walking the child
 * elements of its model object and sending each to a matching handler. The handlers cover a
 * parameter default, the first value of a property on a target's physical targets, a derived
 * expression chosen by condition and priority, the comma-joined physical targets of a target, the
 * semicolon-joined discriminants of instances matched by a check, or a value looked up in an
 * inherited instance's variables. The handlers write to the shared value field as well as
 * returning it, and getValue caches the outcome.
 */
package com.ibm.ac.si.ap.service.variable.impl;

import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.checker.CheckException;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.CheckerUtil;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.Property;
import com.ibm.ac.si.checker.PropertySelection;
import com.ibm.ac.si.checker.PropertyValueFinder;
import com.ibm.ac.si.checker.Selection;
import com.ibm.ac.si.checker.SoftwareSelection;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.XMLUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.DerivedVariableType;
import com.ibm.namespaces.autonomic.solutioninstall.base.ExpressionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.ParameterType;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryIUDiscriminantType;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryPropertyType;
import com.ibm.namespaces.autonomic.solutioninstall.base.ResolvedTargetListType;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryVariableImpl implements DescriptorVariable {
    static final String COPYRIGHT_NOTICE   = "(C)Copyright IBM Corp. 2003, 2005";
    private static final String CLASS = "QueryVariableImpl";
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    private Variable var = null;
    private String name = null;
    /**
     * handleInherited calls getCMO on this node, so it must be non-null whenever the inherited
     * branch runs; only the second constructor sets it.
     */
    private IUBaseNode iuNode = null;    // only set for inherited variables
    private SIRuntimeInternal runtime;
    private String value = null;
    /**
     * Set after the first evaluation even when that evaluation produced null; isPersistable
     * depends on it.
     */
    private boolean isCached = false;
    
    public QueryVariableImpl(Variable var, String name, SIRuntimeInternal rt) {
        this.var = var;
        this.name = name;
        runtime = rt;
    }
    
    /**
     * Creates an inherited variable.
     * @param var
     * @param iuNode
     */
    public QueryVariableImpl(Variable var, IUBaseNode iuNode, SIRuntimeInternal rt) {
        // The variable's name comes from the model object, so an inherited variable keeps its base
        // variable's name, which handleInherited then uses as the lookup key.
        this(var, var.getName(), rt);
        this.iuNode = iuNode;
    }

    public String toString() {
        // Shows the model object when value is null, so calling this never triggers an evaluation.
        return new StringBuffer().append(name).append(": ").append(value == null ? var.toString() : value.toString()).toString();
    }
    
    public String getName() {
        return name;
    }

    /* (non-Javadoc)
     * @see com.ibm.ac.si.ap.service.variable.Variable#getValue()
     */
    public String getValue() throws VariableNotDefinedException {
        final String METHOD = "getValue";
        log.traceEntry( CLASS, METHOD);
        log.trace2(CLASS, METHOD, "varName = " + name);
        // A null value is evaluated again on every call, even when isCached is already true.
        if (!isCached || value == null) {
            // we need to evaluate the variable
            
            // determine the correct type of variable or default
            Iterator i = var.eContents().iterator();
            // Children are handled in document order, and each recognised child overwrites value,
            // so the last one that matches wins.
            while (i.hasNext ()) {
                Object child = i.next();
                if (child instanceof ParameterType) {
                    value = ((ParameterType) child).getDefaultValue();
                } else if (child instanceof QueryPropertyType)  {
                    value = handle((QueryPropertyType) child, runtime);
                } else if (child instanceof DerivedVariableType) {
                    value = handle((DerivedVariableType) child);
                } else if (child instanceof ResolvedTargetListType) {
                    value = handle((ResolvedTargetListType) child, runtime);
                } else if (child instanceof QueryIUDiscriminantType) {
                    value = handle((QueryIUDiscriminantType) child);
                } else if (var.getInheritedVariable() != null) {
                    value = handleInherited(var.getName());
                } else {
                    log.trace2(CLASS, METHOD, "No handler for " + child.getClass().getName());
                }
            }
            // After a null result, isPersistable can report true while the next getValue still
            // evaluates again.
            isCached = true;    // allowed to be set to true, value may be null.
            log.trace2(CLASS, METHOD, "Variable " + name + " == \"" + value + "\"");
        }
        log.traceExit( CLASS, METHOD, value);
        return value;
    } 

    Variable getEMFVariable() {
        return var;
    }   
    
    
    /**
     * Determines if this variable is valid for persistence.
     * NOTE: cached variable values for transient variables are never persisted.
     */
    public boolean isPersistable() {
        // Persistable only once getValue has run at least once and the model does not mark the
        // variable transient.
        return isCached && !isTransient();
    }
    
    /**
     * Determines if this variable is transient or not.
     * 
     * @return
     */
    private boolean isTransient() {
        // null variable cannot be transient
        return var != null ? var.isTransient() : false;
    }
    
    
    private String handle(QueryPropertyType param, SIRuntimeInternal rt)  {
        final String METHOD = "handle(QueryPropertyType)";
        log.traceEntry( CLASS, METHOD, param); 
        String targID = param.getTargetRef();
        // The reference is first tried as a target id in the descriptor that holds this element;
        // on a miss it is resolved as a logical target name and looked up again.
        Target target = EMFUtil.getDD(param).getTarget(targID);
        if (target == null) {
            // possibly only a logical target with that name
            String targetID = EMFUtil.resolveLogicalTarget(param);
            target = EMFUtil.getDD(param).getTarget(targetID);
        } 
        if (target != null) {
            // If no target is found, value keeps whatever an earlier child or evaluation stored,
            // and that is returned.
            value = getPropValue(target, param.getProperty(), rt);
        }
        else {
            log.trace2(CLASS, METHOD, "No target specified for queryProperty");
        }
        log.traceExit(CLASS, METHOD, value);
        return value;  
    }

    /**
     * Gets the (first) value of a property on a target. 
     * @param target
     * @param propName
     * @return
     */
    private static String getPropValue(Target target, String propName, SIRuntimeInternal rt) {
        final String CLASS = "QueryVariableImpl";
        final String METHOD = "getPropValue";
        log.traceEntry( CLASS, METHOD, target, propName);
        String value = null;
        // The physical target ids come from the target and drive the property search below.
        String[] mrids = CheckerUtil.getPhysicalTargets(target, true, rt);
        try {
            PropertySelection[] sels = PropertyValueFinder.getPropertyValue(mrids, propName);
            // Stops at the first selection with any properties and takes its first property, so
            // for selections [], [p1=a, p2=b] the result is "a".
            for (int i=0; i<sels.length && value==null; i++) {
                List props = sels[i].getProperties();
                if (props.size() > 0) {
                    Property p = (Property) props.get(0);
                    value = p.getValue();
                } 
            }
        } catch (CheckException e) {
            // A failed property lookup gives null, not an exception.
            log.trace2(CLASS, METHOD, "Ignoring exception " + e);
        }
        log.traceExit( CLASS, METHOD, value);
        return value;
    }
    

    /**
     * Finds the correct expression to use for this variable and evaluates it.
     * @param param
     * @return
     */
    private String handle(DerivedVariableType param) {
        final String METHOD = "handle(DerivedVariableType)";
        log.traceEntry( CLASS, METHOD, param);
        // first of all, get the instance tree
        IUTypeID iuid = IUTypeIDFactory.createIUTypeID(param);
        // The instance tree for this element's root type supplies the parameter overrides, so
        // conditions are evaluated against overridden values.
        IUInstanceTree tree = runtime.getIUProcessor().getTree(iuid.getRootTypeID());
        ParameterOverrides po = tree.getParameterOverrides();
        // now get the variable context
        VariableService varServ = AbstractHostsUtil.getVariableService();
        VariableContextImpl vars = (VariableContextImpl) varServ.getVariableContext(iuid, po);
        ExpressionType expression = getDerivedExpression(param.eContents(), vars);
        if (expression != null) {
            value = expression.getValue();
        } else {
            log.trace2(CLASS, METHOD, "Could not find an expression to use");   
        }
        log.traceExit(CLASS, METHOD, value);
        return value;
    }
    
    /**
     * Returns the expression whose condition is true and whose priority is strictly highest, or
     * null when none applies or the top priority is shared.
     */
    private ExpressionType getDerivedExpression(List exprs, VariableContextImpl vars) {
        final String METHOD = "getDerivedExpression";
        log.traceEntry(CLASS, METHOD, exprs, vars);
        final int PRIORITY_LOWEST = 0;
        final int PRIORITY_INVALID = -1;    // used for invalid expression
        
        ExpressionType expression = null;
        int highestPriority = PRIORITY_INVALID;
        
        // loop through the expressions select a valid expression with the highest priority
        
        // shortcut: if only one expression is specified and it doesn't have a condition, use it.
        if (exprs.size() == 1) {
            ExpressionType expr = (ExpressionType) exprs.get(0);
            if (expr.getCondition() == null) {
                return expr;
            }
        }
        Iterator i = exprs.iterator();
        while (i.hasNext()) {
            ExpressionType expr = (ExpressionType) i.next();
            // see if this expression is applicable
            String cond = expr.getCondition();
            String pri = null;
            if (expr.getPriority() != null) {
                pri = new StringBuffer().append("").append(expr.getPriority()).toString();
            }
            expr.getValue();
            try {
                String condValue = XMLUtil.evaluateXPathExpression(vars.evaluate(cond));
                log.trace2(CLASS, METHOD, "Variable " + name + " condition=\"" + cond + "\" evaluated to " + condValue);
                // Only the exact string "true" from the XPath evaluation selects the expression;
                // variables are substituted into the condition before it is evaluated.
                if ("true".equals(condValue)) {
                    // A missing priority counts as 0, which beats the starting value of -1; a
                    // priority that does not parse skips the expression through the
                    // NumberFormatException handler.
                    int priority = (pri != null ? Integer.parseInt(pri) : PRIORITY_LOWEST);
                    // Priorities 2, 2, 3 select the third expression; priorities 2, 3, 3 select
                    // nothing, because a tie clears the choice but keeps the bar at 3.
                    if (priority > highestPriority) {
                        highestPriority = priority;
                        expression = expr;
                    } else if (priority == highestPriority) {
                        // ambiguous: no expression is selected at this priority
                        log.trace2(CLASS, METHOD, "Error: expression " + expr + "has the same priority as " + expression);
                        expression = null;
                    }
                } 
            } catch (VariableException e) {
                // A condition that fails to evaluate only drops that expression; the others are
                // still considered.
                log.trace2(CLASS, METHOD, "exception " + e + " while evaluating " + cond);
            } catch (NumberFormatException e) {
                log.trace2(CLASS, METHOD, "exception " + e + " while checking priority " + pri);
            }
        }
        log.traceExit(CLASS, METHOD, expression);
        return expression;
    }

    private String handle(ResolvedTargetListType param, SIRuntimeInternal rt) {
        final String METHOD = "handle(ResolvedTargetListType)";
        log.traceEntry( CLASS, METHOD, param); 
        // determine targetRef
        String targetID = param.getTargetRef();
        // get the target
        Target target = EMFUtil.getDD(param).getTarget(targetID);
        // now determine the physical target set to enumerate
        String[] mrids = CheckerUtil.getPhysicalTargets(target, true, rt);
        // Physical target ids are joined with commas, for example "t1,t2"; an empty set gives "".
        value = join(",", mrids);
        log.traceExit(CLASS, METHOD, value);
        return value;       
    }
    
    private String handle(QueryIUDiscriminantType param) {
        final String METHOD = "handle(QueryIUDiscriminantType)";
        log.traceEntry( CLASS, METHOD, param);
        String chkID = param.getIuCheckRef();
        Check check = EMFUtil.getDD(param).getCheck(chkID);
        // The check is run against this variable's own descriptor, and every selection it returns
        // is cast to SoftwareSelection before its instances are gathered.
        DependencyCheckerImpl checker = (DependencyCheckerImpl)DependencyCheckerFactory.createDependencyChecker(runtime);
        CheckResult result = checker.elementaryCheck(EMFUtil.getDD(var), check, null);
        Selection[] selections = result.getSelections();
        List instances = new ArrayList();
        for (int i=0; i<selections.length; i++) {
            SoftwareSelection selection = (SoftwareSelection)selections[i];
            instances.addAll(selection.getIUInstanceList());
        } 
        log.trace2(CLASS, METHOD, "Matching instances = " + instances);
        String[] discriminants = new String[instances.size()];
        for (int i=0; i<discriminants.length; i++) {
            IUInstance instance = (IUInstance)instances.get(i);
            discriminants[i] = instance.getDiscriminant();
        }
        // Discriminants keep the order of selections and instances and are joined with semicolons.
        value = join(";", discriminants);
        log.traceExit(CLASS, METHOD, value);
        return value;
    }


    /**
     * Turns a String array into a String with a given separator between the 
     * elements of the array.
     * @param sep the separator
     * @param array the input array
     * @return
     */
    private static String join(String sep, String[] array) {
        // An empty array gives "", and a single element is returned unchanged.
        String value = "";
        if (array.length == 1) {
            value = array[0];
        } else {
            for (int i=0; i<array.length; i++) {
                value = new StringBuffer().append(value).append(array[i]).toString();
                // A separator goes in only before a following element that is not blank, so ["a",
                // "", "b"] gives "a,b" and ["a", " ", "b"] gives "a ,b".
                if ((i != array.length-1) && (array[i+1].trim().length() != 0)) {
                    value = new StringBuffer().append(value).append(sep).toString();
                }
            }
        }
        return value;
    }

    /**
     * Handles an inherited variable.
     * @return
     */
    private String handleInherited(String baseVarName) {
        String val = null;
        try {
            // get the variables for this instance
            IUTypeDatabase iuTypeDb = IUTypeDatabaseImpl.getInstance();
            // With no change management operation on the node, the result is null.
            ChangeManagementOperation cmo = iuNode.getCMO();
            if (cmo != null) {
                IUInstance iuInst = (IUInstance)cmo.getTarget();
                Map vars = iuTypeDb.getVariablesForAnIUInstance(iuInst);
                // Looks up the base variable's name in the variables registered for the
                // operation's target instance; an absent name yields null.
                val = (String)vars.get(baseVarName);
            }
        } catch (InstallableUnitDescriptorNotFoundException e) {
            // Registry lookup failures are logged and give null, so getValue stays free of these
            // checked exceptions.
            log.trace2(CLASS,"handleInherited", "Ignoring exception " + e);
        } catch (IURegException e) {
            log.trace2(CLASS,"handleInherited", "Ignoring exception " + e);
        }
        return val;
    }
}
