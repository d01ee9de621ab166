package com.ibm.ci.siex.common;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ci.siex.common.exception.SICommonUninstallException;
import com.ibm.ci.siex.common.query.SIQuery;

import java.util.List;

/**
 * Uninstalls an installed product (application) through the change manager.
 */
public class SIUninstallProduct {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * @param uuid the UUID of the product, or null.
     * @param disc the discriminant of the product, or null.
     * @param force true to uninstall it even when other software depends on it.
     * @throws SICommonUninstallException when SI fails to uninstall it.
     * @throws RuntimeException (with the IURegException as cause) when the IU registry cannot be
     *             reached.
     */
    public static SIUninstallProductResult uninstallProduct(String uuid, String disc, boolean force)
            throws SICommonUninstallException {
        IURegistryView view;
        try {
            view = IURegistryFactory.createIURegistryView();
        } catch (IURegException e) {
            // Registry failure is turned unchecked, so it escapes the declared
            // SICommonUninstallException.
            throw new RuntimeException(e);
        }
        SIRuntime runtime = null;
        try {
            SoftwareInstanceData[] products = SIQuery.listProducts(view, uuid, disc);
            int found = checkProduct(products);
            if (found != SIUninstallProductResult.SUCCESS) {
                return new SIUninstallProductResult(found);
            }
            // The runtime is created only after the product checks pass, so the early returns
            // leave it null for close.
            runtime = SIRuntimeFactory.createRuntime();
            ChangeRequest request = new ChangeRequest((ParameterOverrides) null,
                    new DeleteOperation(products[0].getIUInstance()), (List) null);
            boolean done = new SIChange(runtime, null).run(null, null, request, force, null);
            return new SIUninstallProductResult(done ? SIUninstallProductResult.SUCCESS
                    : SIUninstallProductResult.UNINSTALL_FAILED);
        } catch (SIException e) {
            throw new SICommonUninstallException(e);
        } catch (InterruptedException e) {
            throw new SICommonUninstallException(e);
        } finally {
            SIChange.close(runtime);
        }
    }

    /**
     * @return SUCCESS when the products found are one that no other IU has as its component, or
     *         else PRODUCT_NOT_FOUND, PRODUCT_NOT_UNIQUE or AGGREGATED (the same codes in
     *         SIUninstallFeatureResult).
     */
    static int checkProduct(SoftwareInstanceData[] products) {
        // The order matters: products[0] is read only once the length is known to be 1, and an
        // aggregated product is refused only when it is unique.
        if (products.length == 0) {
            return SIUninstallProductResult.PRODUCT_NOT_FOUND;
        }
        if (products.length > 1) {
            return SIUninstallProductResult.PRODUCT_NOT_UNIQUE;
        }
        if (isAggregated(products[0])) {
            return SIUninstallProductResult.AGGREGATED;
        }
        return SIUninstallProductResult.SUCCESS;
    }

    /**
     * @return true when another IU has the product as its component.
     */
    static boolean isAggregated(SoftwareInstanceData product) {
        // Any IU found through HASCOMPONENTS in this query counts as an aggregate, whatever its
        // number.
        return !SIQuery.related(product, Relationship.HASCOMPONENTS, false, InstanceID.TYPE_IU).isEmpty();
    }
}
