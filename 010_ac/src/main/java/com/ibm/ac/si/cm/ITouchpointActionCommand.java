package com.ibm.ac.si.cm;

/**
 * Touchpoint commands that can be executed and undone.
 */

public interface ITouchpointActionCommand extends ITouchpointCommand {
    /**
     * The Copyright notice.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    /**
     * Execute the command. 
     * The command should have already been
     * constructed with any supporting information
     * that it needs to fulfil its contract.
     * @throws ChangeException if the command fails.
     */

    public void execute() throws ChangeException;

    /**
     * Undo the command.
     * @throws ChangeException if the undo fails.
     */

    public void undo() throws ChangeException;
}
