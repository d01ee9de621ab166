package com.ibm.ac.si.cm.hosts.webservices.proxy;

/**
 * Request bean of createHostedResource: the fields of a RunProgram request and the force flag,
 * which is serialized last as xsd:boolean.
 */
public class CreateHostedResource extends RunProgram {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private boolean force;

    public CreateHostedResource() {
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean equals(java.lang.Object obj) {
        // Because of &&, the cast runs only after super.equals has returned true.
        return super.equals(obj) && this.force == ((CreateHostedResource) obj).isForce();
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return super.hashCode() + (force ? 1231 : 1237);
    }
}
