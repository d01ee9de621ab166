package com.ibm.ci.siex.common.event;

import com.ibm.ci.sifacade.event.ChangeProgressEvent;

/**
 * Told of the progress of an install or uninstall of maintenance.
 */
public interface IChangeListener {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * One more step of the change is done.
     */
    void changeProgress(ChangeProgressEvent event);

    /**
     * A package is being installed or removed: its name, or its number, the total and its name.
     */
    void installUpdate(String[] detailMsgInserts);

    /**
     * The change of a package failed; the text tells why.
     */
    void reportFailure(String detailMsgInsert);
}
