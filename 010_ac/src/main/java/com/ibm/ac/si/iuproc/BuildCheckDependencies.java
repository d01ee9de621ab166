/*
 * Runs a system check for a deployment descriptor and attaches the results to the processor's
 * instance tree for that descriptor's root type. buildCheckDependencies looks up the tree, runs
 * SystemCheckerImpl and passes the results to setTreeSystemCheckResults. That method stores them
 * on the tree, copies each per-type operation result onto the matching instance node, and recurses
 * into referenced trees. Checker failures are wrapped in BuildCheckDependenciesException.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckDependenciesResult;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.checker.SystemCheckerImpl;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.Iterator;
import java.util.Map;

class BuildCheckDependencies
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	private static final String CLASSNAME = "BuildCheckDependencies";
	private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.IUPROC_LOGGER_ID);

	private IUProcessor iuproc;
	private SIRuntimeInternal rt;
	
	/**
	 * The processor is fetched once here, so both methods use the processor the runtime held when
	 * this object was built.
	 */
	BuildCheckDependencies(SIRuntimeInternal rt) {
		this.rt = rt;
		iuproc = rt.getIUProcessor();
	}
	
	void buildCheckDependencies(
		DeploymentDescriptor dd,
		ChangeRequest changeReq,
		ForceOptions forceOpts)
		throws IUProcessorException
	{


		final String METHOD = "buildCheckDependencies";

		logger.traceEntry(CLASSNAME,METHOD,new Object[]{dd,changeReq,forceOpts});

		try {
			IUInstanceTree tree = iuproc.getTree(dd.getRootTypeID());
			// If there is no tree for the root type, the check is skipped and the method returns
			// normally.
			if (tree != null)
			{
				SystemCheckerImpl sysChecker = new SystemCheckerImpl(rt);
				SystemCheckResults sysResult = sysChecker.checkSystemInternal(dd, changeReq, forceOpts);
				setTreeSystemCheckResults(tree,sysResult);
			}

		} catch (SIException sie) {
			// The SIException is kept as the cause and no message key is given; exit is traced
			// before the throw because the final traceExit is not reached on this path.
			BuildCheckDependenciesException bcde = 
				new BuildCheckDependenciesException(CLASSNAME,METHOD,sie,null);
			logger.traceException(CLASSNAME,METHOD,bcde);
			logger.traceExit(CLASSNAME, METHOD);
						
			throw bcde;
		}

		logger.traceExit(CLASSNAME, METHOD);

	}


	void setTreeSystemCheckResults(IUInstanceTree tree, SystemCheckResults systemCheckResult)
		throws IUProcessorException
	{
		final String METHOD ="setTreeSystemCheckResults";

		if (logger.isLogggingEntry_Exit())
			logger.traceEntry(CLASSNAME, METHOD, new Object[]{tree,systemCheckResult});

		// Null can come from the recursion when a referenced descriptor has no tree; that branch
		// then ends with no work.
		if (tree == null)
			return;

		tree.setSystemCheckResults(systemCheckResult);

		CheckDependenciesResult result = systemCheckResult.getCheckDependenciesResult();
		
		Map allResults = result.getAllCMOResults();
		Iterator i = tree.getAllIUsDefaultOrder().iterator();
		while (i.hasNext()) {
			Object o = i.next();

			if (o instanceof IUInstanceNode)
			{
				IUInstanceNode node = (IUInstanceNode)o;

				// Results are keyed by IU type ID; a node whose type has no entry keeps whatever
				// result it already had.
				Object cmoResult = allResults.get(node.getIUTypeID());
				if (cmoResult != null)
					node.setCMOResult((ChangeManagementOperationResult)cmoResult);

			}  else if (o instanceof IURefNode)
			{
				// descend into the referenced IU's tree
				IURefNode ref = (IURefNode)o;
				IUInstanceTree refTree = iuproc.getTree(ref.getReferencedIUDD());
				// The same whole-system result is passed down, so each referenced tree also
				// receives it through setSystemCheckResults.
				setTreeSystemCheckResults(refTree,systemCheckResult);

			} else {

				// Any other node kind is logged and left unchanged.
				logger.trace2(CLASSNAME, METHOD, "Instance "+o.getClass().getName()+" is NOT an IUInstanceNode or IURefNode.   Skipping processing. ");
			}

		}
			
		logger.traceExit(CLASSNAME, METHOD);
	}

}
