/*
 * Parses a packaged IU descriptor file, builds its instance tree through the runtime's IU
 * processor, prunes that tree from the root IU type, then checks six named IUs: the three
 * "NotPruned" names must still have a node and the three "Pruned" names must not. The tree is
 * fetched before pruneTree is called because the lookups afterwards are made on that same tree
 * object.
 */
package com.ibm.ac.si.iuproc.test;

import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class PruneTreeTest extends TestCase {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Main method for running the test case.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(PruneTreeTest.class);
		TestRunner.run(suite);
	}

	/**
	 * Test the tree prune function: nodes expected to be pruned must be gone
	 * from the tree, all others must still be found.
	 * 
	 * @throws Exception
	 */
	public void testPruneTree() throws Exception {

		MediaInfo mediaInfo;
		IUDeploymentDescriptor dd;

		RootIUTypeID rootIUTypeID;
		IUInstanceTree tree;
		// Maps each IU name in the descriptor to whether pruning is expected to remove its node.
		Map pruneResultMap = new HashMap();

		mediaInfo = new MediaInfo(
				"PruneTree_packagedIU.xml");
		dd = DependencyCheckerFactory.createDependencyChecker()
				.parseDeploymentDescriptor(mediaInfo);
		rootIUTypeID = dd.getRootIUTypeID();

		IUProcessor iuproc = ((SIRuntimeInternal) SIRuntimeFactory.createRuntime()).getIUProcessor();
		tree = iuproc.getTree(dd);

		iuproc.pruneTree(rootIUTypeID);

		pruneResultMap.put("NotPrunedLiteral", Boolean.FALSE);
		pruneResultMap.put("NotPrunedVariable", Boolean.FALSE);
		pruneResultMap.put("NotPrunedXPath", Boolean.FALSE);

		pruneResultMap.put("PrunedLiteral", Boolean.TRUE);
		pruneResultMap.put("PrunedVariable", Boolean.TRUE);
		pruneResultMap.put("PrunedXPath", Boolean.TRUE);

		// HashMap order is unspecified, so when several names are wrong, the first mismatch
		// reached is the one reported.
		for (Iterator mapIterator = pruneResultMap.keySet().iterator(); mapIterator
				.hasNext();) {
			String name = (String) mapIterator.next();
			boolean nodeExpectedPruned = ((Boolean) pruneResultMap.get(name))
					.booleanValue();

			// A null lookup means the node is absent. A failure is raised only when the outcome
			// differs from the expected flag.
			if (tree.getIUBaseNode(IUTypeIDFactory
					.createIUTypeID(dd.getIU(name))) == null) {
				if (!nodeExpectedPruned) {
					Assert.fail("Couldn't find " + name + " node after prune");
				}
			} else {
				if (nodeExpectedPruned) {
					Assert.fail("Could still find " + name
							+ " node after prune");
				}
			}
		}

	}

	static Class testClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an Error, so callers
	 * need not catch anything.
	 */
	static Class classForName(
	String type) {
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException cnfex) {
			throw new NoClassDefFoundError(cnfex.getMessage());
		}
	}
}
