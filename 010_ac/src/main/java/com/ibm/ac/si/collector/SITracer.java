package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.commerce.depchecker.trace.TraceEntry;
import com.ibm.commerce.depchecker.trace.TraceListener;

/**
 * SITracer is an implementation of TraceListener that converts tracing
 * output from the dependecy checker library into calls to the ACU LogUtil
 * trace2 method.
 * <p>Using this class allows the dependency checker output to be
 * intercepted and formatted consistent with the rest of the ACU component.
 */

public class SITracer extends TraceListener
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * CLASSNAME is an instance field set by each constructor, so every trace line carries the name
     * chosen when this tracer was created.
     */
    private String CLASSNAME;
    private static LogUtil logger = LogUtil.getDefaultInstance("SITracer");

    /**
     * Creates an instance of the SITracer class.
     */
    public SITracer() {
	CLASSNAME = "com.ibm.ac.si.collector.SITracer";
    }

    /**
     * Creates an instance of the SITracer class using <i>sName</i> as the identifier for all class and some method traces.
     * 
     * @param sName
     *            <code>String</code> name to be used to identify this class.
     */
    public SITracer(String sName) {
	// The caller's name is tagged with " [SITracer]", so traces from several tracers can be told
	// apart while still pointing back to this class.
	CLASSNAME = sName + " [SITracer]";
    }

    /**
     * Collect the trace data provided as an argument using the LogUtil
     * trace2 method.
     * 
     * @param tc
     *            <code>TraceEntry</code> to be recorded in the trace data.
     */
    protected synchronized void trace(TraceEntry tc) {
	// Synchronized with the section header and footer methods, so entries from several threads are
	// logged one at a time on the same tracer.
	logger.trace2(CLASSNAME, "trace(TraceEntry)", tc.getMessage());
    }

    /**
     * Marks the beginning of trace data related to a section. All trace entrys
     * found between a call to <i>traceSectionHeader</i> and
     * <i>traceSectionFooter</i> should be assumed to be related.
     * 
     * @param sectionName
     *            The name of the section that entries that occur between this
     *            call and the next call to <i>traceSectionFooter</i> are part
     *            of.
     */
    protected synchronized void traceSectionHeader(String sectionName) {
	// Only the section name is logged; the header and footer are told apart by the method label
	// passed to trace2.
	logger.trace2(CLASSNAME, "traceSectionHeader(String name)",
		sectionName);
    }

    /**
     * Marks the end of trace data related to a section. See
     * <i>traceSectionHeader</i> for more information about sections.
     * 
     * @param sectionName
     *            The name of the section that entries that occur before this
     *            call are part of.
     */
    protected synchronized void traceSectionFooter(String sectionName) {
	logger.trace2(CLASSNAME, "traceSectionFooter(String name)",
		sectionName);
    }

    /**
     * No work is needed at end of tracing, because each entry is handed straight to LogUtil and
     * nothing is buffered here.
     */
    protected void endTracing() {
    }
}
