package com.ibm.ci.siex.common;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuproc.SelectFeatureException;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.selections.FeatureRuleViolation;
import com.ibm.ac.si.selections.FeatureRuleViolationException;
import com.ibm.ac.si.selections.FeatureRuleViolationList;
import com.ibm.ac.si.selections.FeatureSelectionInput;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ci.siex.common.exception.SICommonUninstallException;
import com.ibm.ci.siex.common.query.SIQuery;
import com.ibm.ci.sifacade.exception.FeatureRuleViolationData;
import com.ibm.ci.sifacade.exception.FeatureSelectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Uninstalls features of an installed product (application) through the change manager: an
 * incremental delete of the product, whose subfeatures go with the features. The feature
 * selection rules of the product's descriptor decide whether the features may go.
 */
public class SIUninstallFeature {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** Reasons, in the feature errors of the result, why a feature cannot be uninstalled. */
    public static final Integer FEAT_NOT_FOUND = Integer.valueOf(1);

    public static final Integer FEAT_IS_REQUIRED = Integer.valueOf(2);

    public static final Integer DEPENDENT_FEATURE_MISSING = Integer.valueOf(3);

    public static final Integer DUPLICATE_FEATURE = Integer.valueOf(4);

    public static final Integer OTHER_FEATURE_RULE_BROKEN = Integer.valueOf(5);

    /** The rules whose violation asks for the removal of the related feature as well. */
    private static final List DEPENDENT_RULES = Arrays.asList(new FeatureRule[] {
        FeatureRule.CHILD_SELECT_IF_SELECTED_PARENT, FeatureRule.PARENT_DESELECT_IF_DESELECTED_CHILD,
        FeatureRule.DESELECT_IF_DESELECTED, FeatureRule.DESELECT_IF_DESELECTED_REFERENCED,
        FeatureRule.SELECT_IF_SELECTED, FeatureRule.SELECT_IF_SELECTED_REFERENCED });

    /**
     * @param featids the IDs of the features.
     * @param uuid the UUID of the product, or null.
     * @param disc the discriminant of the product, or null.
     * @param auto true to uninstall as well the features that the rules remove with these.
     * @throws FeatureSelectionException when the removal breaks feature selection rules.
     * @throws SICommonUninstallException when SI fails to uninstall the features.
     */
    public SIUninstallFeatureResult uninstallFeature(String[] featids, String uuid, String disc, boolean auto)
            throws FeatureSelectionException, SICommonUninstallException {
        // Holds the reason (an Integer constant of this class) by feature ID; it stays empty on
        // every SUCCESS or UNINSTALL_FAILED result.
        Hashtable errors = new Hashtable();
        SIRuntime runtime = null;
        try {
            IURegistryView view = IURegistryFactory.createIURegistryView();
            SoftwareInstanceData[] products = SIQuery.listProducts(view, uuid, disc);
            int found = SIUninstallProduct.checkProduct(products);
            if (found != SIUninstallFeatureResult.SUCCESS) {
                return new SIUninstallFeatureResult(found, errors);
            }
            // checkProduct returned SUCCESS, so there is exactly one product here.
            IUInstance product = products[0].getIUInstance();

            // the names of the installed features by feature ID
            Map installed = new HashMap();
            for (Iterator it = SIQuery.listFeatures(view, product).iterator(); it.hasNext();) {
                FeatureInstanceData feature = (FeatureInstanceData) it.next();
                installed.put(SIQuery.getFeatureID(feature), feature.getIUInstance().getName());
            }
            // A product without features gives NO_FEATURES before the IDs are checked, so no
            // FEAT_NOT_FOUND is reported then.
            if (installed.isEmpty()) {
                return new SIUninstallFeatureResult(SIUninstallFeatureResult.NO_FEATURES, errors);
            }

            List removed = new ArrayList();
            for (int i = 0; i < featids.length; i++) {
                // Every ID is added to removed, so the first copy of a repeated ID is checked
                // against the installed features and the later copies get DUPLICATE_FEATURE. All
                // bad IDs are reported together before anything changes.
                if (removed.contains(featids[i])) {
                    errors.put(featids[i], DUPLICATE_FEATURE);
                } else if (!installed.containsKey(featids[i])) {
                    errors.put(featids[i], FEAT_NOT_FOUND);
                }
                removed.add(featids[i]);
            }
            if (!errors.isEmpty()) {
                return new SIUninstallFeatureResult(SIUninstallFeatureResult.FEATURE_ERRORS, errors);
            }

            runtime = SIRuntimeFactory.createRuntime();
            SIChange change = new SIChange(runtime, null);
            // Each pass retries the delete with the features that the rules added. The loop ends
            // because removed only grows by installed features not yet in it, and every other
            // outcome returns or throws.
            while (true) {
                List selections = new ArrayList();
                for (int i = 0; i < removed.size(); i++) {
                    selections.add(new FeatureSelectionInput(new SelectionID(product.getRootIUTypeID(),
                            (String) installed.get(removed.get(i)))));
                }
                ChangeRequest request = new ChangeRequest((ParameterOverrides) null, new DeleteOperation(product), selections);
                try {
                    // The delete is not forced, so the change manager enforces the feature rules
                    // and reports them as exceptions.
                    boolean done = change.run(null, null, request, false, null);
                    return new SIUninstallFeatureResult(done ? SIUninstallFeatureResult.SUCCESS
                            : SIUninstallFeatureResult.UNINSTALL_FAILED, errors);
                } catch (SIException e) {
                    // A refused required feature is reported first, as a feature error, before any
                    // rule violation is looked at.
                    String required = findRequired(e, installed);
                    if (required != null) {
                        errors.put(required, FEAT_IS_REQUIRED);
                        return new SIUninstallFeatureResult(SIUninstallFeatureResult.FEATURE_ERRORS, errors);
                    }
                    FeatureRuleViolationException violation = findViolation(e);
                    if (violation == null) {
                        // Rethrown inside the outer try, so it leaves as a
                        // SICommonUninstallException.
                        throw e;
                    }
                    List data = new ArrayList();
                    FeatureRuleViolationList violations = violation.getFeatureRuleViolationList();
                    boolean more = false;
                    for (int i = 0; i < violations.size(); i++) {
                        FeatureRuleViolation rule = violations.get(i);
                        int cause = getCause(rule.getRule());
                        // The related feature is the sink for SELECT_IF_DESELECTED or when the
                        // sink is not being removed, else the source. Removing A under a rule from
                        // B to A gives related B.
                        String related = (cause == FeatureRuleViolationData.SELECT_IF_DESELECTED || !removed.contains(rule.getSinkID()))
                                ? rule.getSinkID() : rule.getSourceID();
                        if (cause == FeatureRuleViolationData.REQUIRED) {
                            errors.put(rule.getSourceID(), FEAT_IS_REQUIRED);
                        } else if (cause == FeatureRuleViolationData.DEPENDENT && auto && related != null
                                && installed.containsKey(related) && !removed.contains(related)) {
                            removed.add(related);
                            more = true;
                        } else {
                            data.add(new FeatureRuleViolationData(cause, rule.getSourceID(), related));
                        }
                    }
                    // One required feature ends the run with FEATURE_ERRORS, even if other
                    // violations could have been resolved.
                    if (!errors.isEmpty()) {
                        return new SIUninstallFeatureResult(SIUninstallFeatureResult.FEATURE_ERRORS, errors);
                    }
                    // Retrying helps only when features were added and every violation was
                    // resolved by adding one; otherwise the next pass would fail the same way.
                    if (!more || !data.isEmpty()) {
                        throw new FeatureSelectionException(
                                (FeatureRuleViolationData[]) data.toArray(new FeatureRuleViolationData[0]), violation);
                    }
                }
            }
        } catch (SIException e) {
            throw new SICommonUninstallException(e);
        } catch (InterruptedException e) {
            throw new SICommonUninstallException(e);
        } finally {
            // runtime is still null here when the product or ID checks returned early or the
            // registry view failed.
            SIChange.close(runtime);
        }
    }

    /**
     * @return the feature rule violation among the causes of the exception, or null.
     */
    private static FeatureRuleViolationException findViolation(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof FeatureRuleViolationException) {
                return (FeatureRuleViolationException) t;
            }
        }
        return null;
    }

    /**
     * @param installed the names of the installed features by feature ID.
     * @return the ID of the required feature whose removal the change manager refused (it names
     *         the feature in a SelectFeatureException), or null.
     */
    private static String findRequired(Throwable e, Map installed) {
        // The exception names the feature by name, so the ID is found by comparing the names in
        // installed; the first entry with that name wins.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof SelectFeatureException
                    && "cannot_delete_required_feature".equals(((SelectFeatureException) t).getKey())) { //$NON-NLS-1$
                for (Iterator it = installed.entrySet().iterator(); it.hasNext();) {
                    Map.Entry feature = (Map.Entry) it.next();
                    if (feature.getValue().equals(((SelectFeatureException) t).getParams()[0])) {
                        return (String) feature.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return the cause of a FeatureRuleViolationData for the rule.
     */
    private static int getCause(FeatureRule rule) {
        // REQUIRED_FEATURE and FEATURE_REQUIRES_CONTENT are tested before DEPENDENT_RULES, and any
        // rule not named here maps to OTHER.
        if (rule == FeatureRule.REQUIRED_FEATURE) {
            return FeatureRuleViolationData.REQUIRED;
        }
        if (rule == FeatureRule.FEATURE_REQUIRES_CONTENT) {
            return FeatureRuleViolationData.NO_CONTENT;
        }
        if (DEPENDENT_RULES.contains(rule)) {
            return FeatureRuleViolationData.DEPENDENT;
        }
        if (rule == FeatureRule.SELECT_IF_DESELECTED) {
            return FeatureRuleViolationData.SELECT_IF_DESELECTED;
        }
        return FeatureRuleViolationData.OTHER;
    }
}
