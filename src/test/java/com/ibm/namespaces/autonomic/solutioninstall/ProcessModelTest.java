/*
 * Checks two links between the BPEL process model and the install code: activities placed in a
 * flow's or sequence's any list come back from the typed getters of their kind, and generating a
 * change plan fills the process's targetNamespace attribute. The first test builds the model by
 * hand through the EMF factory. The second drives WorkFlowGeneratorImpl with dynamic proxies for a
 * tree of one node, so no real install tree is needed.
 */
package com.ibm.namespaces.autonomic.solutioninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.junit.Test;

import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.NodeElementInfo;
import com.ibm.ac.si.cm.workflow.WorkFlowGeneratorImpl;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;

/**
 * The workflow generator puts a plan's activities into the any lists; the change executor reads them
 * back as flows, sequences, assigns and invokes.
 */
public class ProcessModelTest {

	@Test
	public void activitiesAddedToAnyAreReadByKind() {
		ProcessFactory factory = ProcessFactory.eINSTANCE;
		TSequence sequence = factory.createTSequence();
		TFlow outer = factory.createTFlow();
		// The outer flow enters the sequence only through its any list, never through getFlow, so
		// reading getFlow below shows the typed list is derived from any.
		sequence.getAny().add(outer);

		TAssign assign = factory.createTAssign();
		TInvoke invoke = factory.createInvoke();
		TSequence inner = factory.createTSequence();
		TFlow innerFlow = factory.createTFlow();
		// One activity of each kind goes into the same mixed list, so each typed getter below must
		// pick out exactly its own entry.
		EList activities = outer.getAny();
		activities.add(assign);
		activities.add(invoke);
		activities.add(inner);
		activities.add(innerFlow);

		assertEquals(1, sequence.getFlow().size());
		assertSame(outer, sequence.getFlow().get(0));
		assertSame(assign, outer.getAssign().get(0));
		assertSame(invoke, outer.getInvoke().get(0));
		assertSame(inner, outer.getSequence().get(0));
		assertEquals(1, outer.getFlow().size());
		assertSame(innerFlow, outer.getFlow().get(0));
		// The typed lists are read-only views: clearing one throws, and the any list still holds
		// all four activities.
		try {
			outer.getFlow().clear();
			fail("the flows are a view of the activities");
		} catch (UnsupportedOperationException expected) {
			assertEquals(4, outer.getAny().size());
		}
	}

	@Test
	public void aChangePlanSetsTheNamespaceOfItsProcessNotOfTheModel() throws Exception {
		// a plan of one aggregate IU to create
		NodeElementInfo info = new NodeElementInfo();
		// The node answers getCMO with a create operation and getNodeId with ciu. Among boolean
		// methods, only isCIU returns true. Every other method returns null.
		info.setElement(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IUInstanceNode.class },
				(proxy, method, args) -> method.getName().equals("getCMO") ? new CreateOperation(null, null, true)
						: method.getName().equals("getNodeId") ? "ciu"
						: method.getReturnType() == boolean.class ? Boolean.valueOf(method.getName().equals("isCIU")) : null));
		IUInstanceTree tree = (IUInstanceTree) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IUInstanceTree.class },
				(proxy, method, args) -> method.getName().equals("getNodeTopToBottomAndRightToLeftTraversalList")
						? new ArrayList(Arrays.asList(info)) : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
		TProcess process = ProcessFactory.eINSTANCE.createTProcess();
		WorkFlowGeneratorImpl generator = new WorkFlowGeneratorImpl();
		generator.setProcess(process);

		generator.generateChangePlan(tree, "Create");
		// The first assert pins the feature's serialized name, so the second checks the attribute
		// named targetNamespace on this process instance.
		assertEquals("targetNamespace", ProcessPackage.eINSTANCE.getTProcess_TargetNamespace().getName());
		assertNotNull(process.eGet(ProcessPackage.eINSTANCE.getTProcess_TargetNamespace()));
	}
}
