package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * Maps each source/target comparison to an OverwritePolicy. With no setter called, all four cases
 * are INSTALL, so every file is written and isDefault stays true.
 */
public class OverwriteManager {
    private static final String CLASSNAME = "OverwriteManager";
    private static final LogUtil log = LogUtil
            .getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    private OverwritePolicy targetDoesntExistPolicy = OverwritePolicy.INSTALL;
    private OverwritePolicy targetNewerPolicy = OverwritePolicy.INSTALL;
    private OverwritePolicy targetSamePolicy = OverwritePolicy.INSTALL;
    private OverwritePolicy targetOlderPolicy = OverwritePolicy.INSTALL;
    /**
     * Cleared by any setter, even one that sets INSTALL again, so it reports whether a setter was
     * called, not whether the policies differ from INSTALL.
     */
    private boolean isDefault = true;
    
    /**
     * Set the policy that will be used when the target does not exist
     * 
     * @param policy the policy to use, must not be null
     */
    public void setTargetDoesntExistPolicy(OverwritePolicy policy) {
        final String METHOD = "setTargetDoesntExistPolicy(OverwritePolicy)";
        log.traceEntry(CLASSNAME, METHOD, policy);
        Objects.checkNull(policy, "Policy cannot be null");
        this.targetDoesntExistPolicy = policy;
        isDefault = false;
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Set the policy that will be used when the target is newer
     * 
     * @param policy the policy to use, must not be null
     */
    public void setTargetIsNewerPolicy(OverwritePolicy policy) {
        final String METHOD = "setTargetIsNewerPolicy(OverwritePolicy)";
        log.traceEntry(CLASSNAME, METHOD, policy);
        Objects.checkNull(policy, "Policy cannot be null");
        this.targetNewerPolicy = policy;
        isDefault = false;
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Set the policy that will be used when the target exists at the same revision
     * 
     * @param policy the policy to use, must not be null
     */
    public void setTargetIsSamePolicy(OverwritePolicy policy) {
        final String METHOD = "setTargetIsSamePolicy(OverwritePolicy)";
        log.traceEntry(CLASSNAME, METHOD, policy);
        Objects.checkNull(policy, "Policy cannot be null");
        this.targetSamePolicy = policy;
        isDefault = false;
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Set the policy that will be used when the target is older
     * 
     * @param policy the policy to use, must not be null
     */
    public void setTargetIsOlderPolicy(OverwritePolicy policy) {
        final String METHOD = "setTargetIsOlderPolicy(OverwritePolicy)";
        log.traceEntry(CLASSNAME, METHOD, policy);
        Objects.checkNull(policy, "Policy cannot be null");
        this.targetOlderPolicy = policy;
        isDefault = false;
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Get the policy that will be used when the target does not exist
     * @return the policy that will be used for installing this file when it
     * does not yet exist
     */
    public OverwritePolicy getTargetDoesntExistPolicy() {
        return targetDoesntExistPolicy;
    }

    /**
     * Get the policy that will be used when the target is newer
     * @return the policy that will be used for installing this file when the
     * target is newer
     */
    public OverwritePolicy getTargetIsNewerPolicy() {
        return targetNewerPolicy;
    }
    
    /**
     * Get the policy that will be used when the target exists at the same
     * revision
     * @return the policy that will be used for installing this file when it
     * is the same revision
     */
    public OverwritePolicy getTargetIsSamePolicy() {
        return targetSamePolicy;
    }
    
    /**
     * Get the policy that will be used when the target is older
     * @return the policy that will be used for installing this file when the
     * target is older
     */
    public OverwritePolicy getTargetIsOlderPolicy() {
        return targetOlderPolicy;
    }
    
    /**
     * Determine if a file should be written or not
     * @param sourceFile the new version of the file
     * @param target the old version of the file
     * @param context the action context
     * @throws PolicyNotMetException if the policy set did not allow the file to
     * be written
     * @throws ServiceInstantiationException if the modification time of the
     * source file cannot be determined
     * @return true if the file should be written, false if not
     */
    public boolean shouldWrite(SourceFile sourceFile, File target, 
            ActionContext context) throws 
            PolicyNotMetException, ServiceInstantiationException {
        final String METHOD = 
            "shouldWrite(SourceFile, File, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {
                sourceFile,
                target,
                context
        });
        // Neither sourceFile nor target is null-checked here, unlike shouldWrite(File, File); a
        // null argument fails on the dereference.
        boolean booleanToReturn = 
            shouldWrite(sourceFile.lastModified(context), 
                    target.lastModified(), 
                    target.exists());
        log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
        return booleanToReturn;
    }
    
    /**
     * Determine if the new file should be written to disk or not
     * @param source the new file
     * @param target the old file
     * @throws PolicyNotMetException if the policy set did not allow the file to
     * be written
     * @return true if the file should be written, false if not
     */
    public boolean shouldWrite(File source, File target) 
        throws PolicyNotMetException {
        final String METHOD = "shouldWrite(File, File)";
        log.traceEntry(CLASSNAME, METHOD, source, target);
        Objects.checkNull(source, "Source File cannot be null");
        Objects.checkNull(target, "Target File cannot be null");
        long sourceLastModified = source.lastModified();
        long targetLastModified = target.lastModified();
        // File.lastModified returns 0 for a missing file, so the existence flag decides the case;
        // the time is compared only when the target exists.
        boolean targetExists = target.exists();
        boolean booleanToReturn = shouldWrite(sourceLastModified, targetLastModified, 
                targetExists);
        log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
        return booleanToReturn;
    }
    
    /**
     * Determine if a file should be written or not
     * @param sourceModificationDate the modification time of the new version of the file
     * @param target the old version of the file
     * @throws PolicyNotMetException if the policy set did not allow the file to
     * be written
     * @return true if the file should be written, false if not
     */
    public boolean shouldWrite(long sourceModificationDate, File target) 
        throws PolicyNotMetException {
        final String METHOD = "shouldWrite(long, File)";
        log.traceEntry(CLASSNAME, METHOD, 
                new Long(sourceModificationDate), target);
        // When the target is missing, its lastModified of 0 is ignored because targetExists sends
        // the call to the doesn't-exist policy.
        boolean booleanToReturn = shouldWrite(sourceModificationDate, 
                target.lastModified(), target.exists());
        log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
        return booleanToReturn;
    }
    
    /**
     * Determine if the new file should be written to disk or not
     * @param entry the new file
     * @param targetFile the old file
     * @return true if the file should be written, false if not
     * @throws PolicyNotMetException if the policy set did not allow the file to
     * be written
     */
    public boolean shouldWrite(ArchiveEntry entry, File targetFile) 
        throws PolicyNotMetException {
        final String METHOD = "shouldWrite(ArchiveEntry, File)";
        log.traceEntry(CLASSNAME, METHOD, entry, targetFile);
        // The archive entry time is compared as a millisecond value against the file time, so both
        // must use the same epoch. Equal values select the same-revision policy.
        long sourceLastModified = entry.getTime();
        long targetLastModified = targetFile.lastModified();
        boolean targetExists = targetFile.exists();
        boolean booleanToReturn = shouldWrite(sourceLastModified, targetLastModified,
                targetExists);
        log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
        return booleanToReturn;
    }

    /**
     * @return true if the policy is set to the default
     */
    public boolean isDefault() {
        return isDefault;
    }
    
    /**
     * Order matters: existence is checked before any time comparison. A larger source time means
     * the target is older and uses targetOlderPolicy. A smaller one means the target is newer.
     * Equal times, e.g. 1000 and 1000, use targetSamePolicy.
     */
    private boolean shouldWrite(long sourceLastModified, 
            long targetLastModified, boolean targetExists) throws 
            PolicyNotMetException {
        final String METHOD = "shouldWrite(long, long, boolean)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {
                new Long(sourceLastModified),
                new Long(targetLastModified),
                new Boolean(targetExists)
        });
        if (!targetExists) {
            boolean booleanToReturn = 
                getBooleanForPolicy(targetDoesntExistPolicy);
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        } else if (sourceLastModified > targetLastModified) {
             //source is newer
            boolean booleanToReturn = 
                getBooleanForPolicy(targetOlderPolicy);
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        } else if (sourceLastModified < targetLastModified) {
            //source date is older
            boolean booleanToReturn = 
                getBooleanForPolicy(targetNewerPolicy);
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        } else {
            //date is the same
            boolean booleanToReturn = 
                getBooleanForPolicy(targetSamePolicy);
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        }
    }

    /**
     * Get the boolean representation of the policy
     * @param policy the policy to convert
     * @return true or false
     */
    private boolean getBooleanForPolicy(OverwritePolicy policy) throws PolicyNotMetException {
        final String METHOD = "getBooleanForPolicy(OverwritePolicy)";
        log.traceEntry(CLASSNAME, METHOD, policy);
        // FAIL throws instead of returning, so the caller gets PolicyNotMetException and no
        // boolean. Any policy other than FAIL or INSTALL yields false, meaning skip without error.
        if (policy.equals(OverwritePolicy.FAIL)) {
            throw new PolicyNotMetException(this, 
                    "getBooleanForPolicy(OverwritePolicy", null, 
                    "policy_not_met", new String[0]);
        }
        boolean booleanToReturn = policy.equals(OverwritePolicy.INSTALL);
        log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
        return booleanToReturn;
    }
}
