/*
 * Stand-in for JServiceManager of a Windows service host (not on Maven Central), written for this
 * project from its callers. There is no Windows service host here: the states a service reports
 * are only kept.
 */
package com.tivoli.core.orb;

/**
 * Reports the state of the Windows service that runs this JVM to the service host.
 */
public class JServiceManager
{
    private int state;

    /**
     * @param state the service state (1 stopped, 2 start pending, 4 running)
     * @param controlsAccepted the controls the service accepts
     * @param exitCode the exit code of the service
     * @param checkPoint progress of a pending state
     * @param waitHint the time in milliseconds the pending state may take
     */
    public void setServiceState(int state, int controlsAccepted, int exitCode, int checkPoint, int waitHint)
    {
        this.state = state;
    }

    public int getServiceState()
    {
        return state;
    }
}
