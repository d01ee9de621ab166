package com.ibm.ac.si.cm.workflow;

import com.ibm.ac.si.cm.tree.IUInstanceTree;

import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;

/**
 * 
 * The <CODE>WorkFlowGenerator</CODE> is responsible for converting any given 
 * <CODE>IUInstanceTree</CODE> in to Business Process using a data structure.
 *
 */
public interface WorkFlowGenerator 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    static final String sccsId = "%R% %L% %I% %W% %G% %U%";
  
    /**
     * Generate Change Plan from the tree.
     * @param tree
     * @param tag
     * @throws WorkFlowException if any errors occur
     */
    WorkFlowContext generateChangePlan(IUInstanceTree tree, String tag)
        throws WorkFlowException;

	
    void setProcess(TProcess process);
    TProcess getProcess();
    
    void setWfContext(WorkFlowContext context);
    WorkFlowContext getWfContext();
    
}
