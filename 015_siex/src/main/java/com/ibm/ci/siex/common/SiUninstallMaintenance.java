package com.ibm.ci.siex.common;

import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.siex.common.exception.SIReturnedMessageException;
import com.ibm.ci.siex.common.exception.SiCommonInstallException;
import com.ibm.ci.siex.common.query.SIQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Removes installed maintenance (fixes or an incremental update) from a product through the
 * change manager, by undoing the updates that installed it. The maintenance is named by its
 * packages, or by the names of the fixes or the version of the update installed on a product.
 */
public class SiUninstallMaintenance {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.common"); //$NON-NLS-1$

    private IURegistryView view;

    /**
     * @param listener told of each maintenance removed and of the progress.
     * @param mfiles the file names of the packages of the maintenance; or empty, and then:
     * @param updateVersion the version of the incremental update, or null;
     * @param fixnames the names of the fixes (Strings), of the product with
     * @param uuid the UUID of the product, or null, and
     * @param disc the discriminant of the product (or of the maintenance), or null.
     * @param force true to remove regardless of a failed check of the system.
     * @param auto true to remove as well the maintenance that depends on this.
     * @return true when all of it was removed.
     * @throws SIReturnedMessageException when SI fails with a message.
     * @throws SiCommonInstallException when the product or the maintenance is not found.
     */
    public boolean uninstallMaintenance(IChangeListener listener, List mfiles, String updateVersion, List fixnames,
            String uuid, String disc, boolean force, boolean auto)
            throws SIReturnedMessageException, SiCommonInstallException {
        // Declared outside the try so that the finally block closes the runtime on every exit,
        // including the early returns.
        SIRuntime runtime = null;
        try {
            runtime = SIRuntimeFactory.createRuntime();
            // Kept in a field because findProduct and dependents read it, so one object serves one
            // call at a time. Each call replaces it.
            view = IURegistryFactory.createIURegistryView();
            List targets = new ArrayList();
            // mfiles must not be null. When it is empty, the maintenance is named by fixnames,
            // which must then not be null, and by updateVersion.
            if (!mfiles.isEmpty()) {
                // Listed once for all packages. No product is known on this path, so updates of
                // every product are candidates.
                IUInstanceData[] installed = view.listUpdateIUInstanceData(null, null, false);
                for (Iterator it = mfiles.iterator(); it.hasNext();) {
                    String mfile = (String) it.next();
                    RootTypeID root = runtime.createDependencyChecker()
                            .parseDeploymentDescriptor(SIRuntimeFactory.createMediaReader(mfile)).getRootTypeID();
                    IUInstance target = null;
                    // The first installed update with the package's root type wins. A disc narrows
                    // the choice when several instances of that root are installed.
                    for (int i = 0; i < installed.length && target == null; i++) {
                        IUInstance maintenance = installed[i].getIUInstance();
                        if (maintenance.getIUTypeID() instanceof RootIUTypeID && root.equals(maintenance.getRootTypeID())
                                && (disc == null || disc.equals(maintenance.getDiscriminant()))) {
                            target = maintenance;
                        }
                    }
                    // found throws on the first package with no match, so nothing is removed
                    // unless every package is matched.
                    targets.add(found(target, mfile));
                }
            } else {
                // Throws unless exactly one product matches the UUID and discriminant.
                SoftwareInstanceData product = findProduct(uuid, disc);
                List updates = SIQuery.listUpdates(view, product.getIUInstance());
                // Fix names are matched among the fixes of the product and of its incremental
                // updates, not of other products.
                FixInstanceData[] fixes = SIQuery.listFixes(view, product, updates);
                for (Iterator it = fixnames.iterator(); it.hasNext();) {
                    String fixname = (String) it.next();
                    IUInstance target = null;
                    for (int i = 0; i < fixes.length && target == null; i++) {
                        if (fixname.equals(fixes[i].getIUInstance().getName())) {
                            target = fixes[i].getIUInstance();
                        }
                    }
                    targets.add(found(target, fixname));
                }
                if (updateVersion != null) {
                    IUInstance target = null;
                    for (Iterator it = updates.iterator(); it.hasNext() && target == null;) {
                        IUInstance update = ((IUInstanceData) it.next()).getIUInstance();
                        if (updateVersion.equals(update.getRootIUTypeID().getVersion())) {
                            target = update;
                        }
                    }
                    // A version with no installed update aborts the whole call, like an unknown
                    // fix name.
                    targets.add(found(target, updateVersion));
                }
            }

            // the maintenance installed after and depending on the one named goes first
            List order = new ArrayList();
            // Builds the removal order with each target's dependents before it, and every instance
            // at most once. Example: targets [A, B], and undoing A first needs B undone. Then
            // dependents(A) is [B], and order becomes [B, A]. B is skipped on its own turn because
            // it is already in order.
            for (Iterator it = targets.iterator(); it.hasNext();) {
                IUInstance target = (IUInstance) it.next();
                if (contains(order, target.getInstanceID())) {
                    continue;
                }
                List dependents = dependents(target, order);
                List unnamed = new ArrayList();
                for (Iterator d = dependents.iterator(); d.hasNext();) {
                    IUInstance dependent = (IUInstance) d.next();
                    // A dependent that is named anywhere in targets, even later in the list, does
                    // not count as unnamed.
                    if (!contains(targets, dependent.getInstanceID())) {
                        unnamed.add(dependent);
                    }
                }
                // Without auto, unnamed dependents stop the call before anything is removed. The
                // listener is told, and false is returned rather than an exception thrown.
                if (!unnamed.isEmpty() && !auto) {
                    listener.reportFailure(LogUtil.formatMessage(logger, "DependentMaintenance", //$NON-NLS-1$
                            new Object[] { name(target), names(unnamed) }));
                    return false;
                }
                order.addAll(dependents);
                order.add(target);
            }

            SIChange change = new SIChange(runtime, listener);

            // Removal stops at the first failed change. What was removed before it stays removed.
            for (int i = 0; i < order.size(); i++) {
                IUInstance maintenance = (IUInstance) order.get(i);
                // Progress is reported as the zero-based index out of the total count, before each
                // removal.
                SIChange.announce(listener, i, order.size(), name(maintenance));
                ChangeRequest request = new ChangeRequest((ParameterOverrides) null, new UndoOperation(maintenance), (List) null);
                if (!change.run(null, null, request, force, name(maintenance))) {
                    return false;
                }
            }
            return true;
        } catch (SIException e) {
            // Both failures are rethrown with the cause's message.
            throw new SIReturnedMessageException(e);
        } catch (InterruptedException e) {
            throw new SIReturnedMessageException(e);
        } finally {
            SIChange.close(runtime);
        }
    }

    /**
     * Zero matches and several matches are both errors, told apart by the message key.
     */
    private SoftwareInstanceData findProduct(String uuid, String disc) throws SIException, SiCommonInstallException {
        SoftwareInstanceData[] products = SIQuery.listProducts(view, uuid, disc);
        if (products.length != 1) {
            String key = (products.length == 0) ? "ProductNotFound" : "ProductNotUnique"; //$NON-NLS-1$ //$NON-NLS-2$
            throw new SiCommonInstallException(new Exception(LogUtil.formatMessage(logger, key, (Object[]) null)));
        }
        return products[0];
    }

    /**
     * The exception names the package file, fix name or update version that had no match.
     */
    private static IUInstance found(IUInstance target, String name) throws SiCommonInstallException {
        if (target == null) {
            throw new SiCommonInstallException(new Exception(LogUtil.formatMessage(logger, "MaintenanceNotFound", //$NON-NLS-1$
                    new Object[] { name })));
        }
        return target;
    }

    /**
     * @return the maintenance that has to be removed before the target and is not the
     *         target itself or in the list so far, in the order in which it is removed (the registry's undo
     *         order names it by InstanceID).
     */
    private List dependents(IUInstance target, List order) throws SIException {
        // Fixes use the fix undo order. Incremental updates use the undo order of their name,
        // version and discriminant in their hosting environment.
        List undo = (target instanceof FixInstance)
                ? view.listUndoOrderForFix(target.getName(), target.getDiscriminant(), target.getRootIUTypeID(), true, null)
                : view.listUndoOrder(target.getName(), target.getRootIUTypeID().getVersion(), target.getDiscriminant(),
                        target.getHostingEnv());
        List dependents = new ArrayList();
        for (Iterator it = undo.iterator(); it.hasNext();) {
            InstanceID maintenance = (InstanceID) it.next();
            // The undo order may hold the target itself and instances already scheduled. Both are
            // skipped here, as are repeats.
            if (!maintenance.equals(target.getInstanceID()) && !contains(order, maintenance)
                    && !contains(dependents, maintenance)) {
                // Each InstanceID in the undo order is turned into its IUInstance through the
                // registry, keeping the undo order.
                dependents.add(view.listIUInstanceDataByInstanceID(new InstanceID[] { maintenance })[0].getIUInstance());
            }
        }
        return dependents;
    }

    /**
     * Matches by InstanceID rather than by object, because the lists mix instances taken from
     * different registry queries.
     */
    private static boolean contains(List instances, InstanceID instance) {
        for (Iterator it = instances.iterator(); it.hasNext();) {
            if (((IUInstance) it.next()).getInstanceID().equals(instance)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the name of a fix, or the version of an incremental update.
     */
    private static String name(IUInstance maintenance) {
        return (maintenance instanceof FixInstance) ? maintenance.getName() : maintenance.getRootIUTypeID().getVersion();
    }

    private static String names(List maintenance) {
        StringBuffer names = new StringBuffer();
        for (Iterator it = maintenance.iterator(); it.hasNext();) {
            // Space-separated. Example: a fix "PK1" and an update of version "6.0.2" give "PK1
            // 6.0.2".
            names.append(names.length() > 0 ? " " : "").append(name((IUInstance) it.next())); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return names.toString();
    }
}
