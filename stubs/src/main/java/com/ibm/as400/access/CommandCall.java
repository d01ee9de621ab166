/*
 * Stand-in for CommandCall of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: running a command fails with an IOException.
 */
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;

/**
 * Runs a CL command on the host.
 */
public class CommandCall
{
    private final AS400 system;
    private String command;

    public CommandCall(AS400 system)
    {
        this.system = system;
    }

    public CommandCall(AS400 system, String command)
    {
        this.system = system;
        this.command = command;
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, PropertyVetoException
    {
        return run(command);
    }

    /**
     * Always throws; the library runs the command and reports success.
     */
    public boolean run(String command) throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, PropertyVetoException
    {
        throw AS400.noHost(command + " on " + system.getSystemName());
    }

    public AS400Message[] getMessageList()
    {
        return new AS400Message[0];
    }
}
