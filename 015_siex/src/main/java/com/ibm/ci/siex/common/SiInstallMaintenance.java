package com.ibm.ci.siex.common;

import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.checker.RequiredBaseResult;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.ManagedElement;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.siex.common.event.IChangeListener;
import com.ibm.ci.siex.common.exception.SIReturnedMessageException;
import com.ibm.ci.siex.common.exception.SiCommonInstallException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Installs maintenance (fix packages or an incremental update) on an installed product through
 * the change manager: each package updates the installed instance of the product it requires as
 * its base, and the update can be undone later.
 */
public class SiInstallMaintenance {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.common"); //$NON-NLS-1$

    /**
     * Installs the packages one after the other, until one fails.
     *
     * @param listener told of each package and of the progress.
     * @param mfiles the file names of the packages (Strings).
     * @param disc the discriminant of the installed product, or null when only one instance of it
     *            is installed.
     * @param force true to install regardless of a failed check of the system.
     * @return true when every package was installed.
     * @throws SIReturnedMessageException when SI fails with a message.
     * @throws SiCommonInstallException when the product to update cannot be told.
     */
    public boolean installMaintenance(IChangeListener listener, List mfiles, String disc, boolean force)
            throws SIReturnedMessageException, SiCommonInstallException {
        SIRuntime runtime = null;
        try {
            runtime = SIRuntimeFactory.createRuntime();
            SIChange change = new SIChange(runtime, listener);
            // Stops at the first failed package; the packages before it stay installed.
            for (int i = 0; i < mfiles.size(); i++) {
                String mfile = (String) mfiles.get(i);
                // Announced before the file is read, so the listener knows which package a later
                // failure belongs to.
                SIChange.announce(listener, i, mfiles.size(), mfile);
                IMediaReader reader = SIRuntimeFactory.createMediaReader(mfile);
                IDependencyChecker checker = runtime.createDependencyChecker();
                IUDDHandle descriptor = checker.parseDeploymentDescriptor(reader);
                // The base is looked up again for each package, after the updates of the packages
                // before it.
                IUInstance base = findBase(checker.requiredBaseCheck(descriptor, null, null, null), disc, mfile);
                ChangeRequest request = new ChangeRequest((ParameterOverrides) null,
                        new UpdateOperation(base, descriptor.getRootTypeID(), true), (List) null);
                // A false result ends the run without an exception; installMaintenance then
                // returns false.
                if (!change.run(descriptor, reader, request, force, mfile)) {
                    return false;
                }
            }
            return true;
        } catch (SIException e) {
            throw new SIReturnedMessageException(e);
        } catch (InterruptedException e) {
            throw new SIReturnedMessageException(e);
        } finally {
            SIChange.close(runtime);
        }
    }

    /**
     * @return the installed instance that the package requires as its base, with the discriminant
     *         if one is given.
     */
    private static IUInstance findBase(RequiredBaseResult[] results, String disc, String mfile)
            throws SiCommonInstallException {
        List bases = new ArrayList();
        // Only the first required-base result is used; no result at all gives
        // MaintenanceTargetNotFound.
        ManagedElement[] matched = (results.length == 0) ? new ManagedElement[0] : results[0].getMatchedInstances();
        for (int i = 0; i < matched.length; i++) {
            // With disc null every matched IU instance counts, so two installed instances of the
            // product give MaintenanceTargetNotUnique.
            if (matched[i] instanceof IUInstance && (disc == null || disc.equals(matched[i].getDiscriminant()))) {
                bases.add(matched[i]);
            }
        }
        // Exactly one base is accepted: none gives MaintenanceTargetNotFound, two or more give
        // MaintenanceTargetNotUnique, with the package file name in the message.
        if (bases.size() != 1) {
            String key = bases.isEmpty() ? "MaintenanceTargetNotFound" : "MaintenanceTargetNotUnique"; //$NON-NLS-1$ //$NON-NLS-2$
            throw new SiCommonInstallException(new Exception(LogUtil.formatMessage(logger, key, new Object[] { mfile })));
        }
        return (IUInstance) bases.get(0);
    }
}
