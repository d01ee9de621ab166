/*
 * Plain stand-in for DCL2Checker of the dependency-checker engine (com.ibm.iiosb.depchecker, not
 * on any public registry). The engine, which evaluates the product rules of a control file, is not
 * here: this stand-in reads the control file and reports no product, so its callers run.
 */
package com.ibm.iiosb.depchecker.engine;

import com.ibm.iiosb.depchecker.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;

public class DCL2Checker implements DepCheck
{
    private InputStream controlFile;
    private Tracer tracer;

    /**
     * @param controlFile the control file naming the products to check
     * @param tracer receives the trace of the check
     * @param interfaceClass the toolkit interface the engine would load
     */
    public DCL2Checker(InputStream controlFile, Tracer tracer, String interfaceClass)
    {
        this.controlFile = controlFile;
        this.tracer = tracer;
    }

    public CheckResults check() throws DepCheckException
    {
        tracer.trace("reading the control file");
        try
        {
            byte[] buffer = new byte[4096];
            while (controlFile.read(buffer) != -1)
            {
            }
        }
        catch (IOException e)
        {
            throw new DepCheckException("cannot read the control file", e);
        }
        tracer.trace("no dependency-checker engine is installed: no product is reported");
        return new CheckResults();
    }
}
