package com.ibm.ac.si.cli;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.features.BasicInputSelections;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.util.IUDDUtil;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A <code>create</code> request: install the package named by its <code>packageURI</code> on the
 * hosting environment the root IU targets, with the features selected and deselected in its
 * <code>selections</code>.
 */
public class DECLICreateRequest extends DECLIRequest {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private BasicInputSelections selections = new BasicInputSelections();

	private String discriminant = null;

	/**
	 * Reads the request; the package is parsed with the given checker.
	 *
	 * @param request the <code>create</code> element
	 * @param runtime the Software Installation Runtime
	 */
	public DECLICreateRequest(Element request, SIRuntime runtime) throws SIException {
		super(request, runtime);
		setChecker(runtime.createDependencyChecker());
		// Only the first packageURI element is read. getElementsByTagName searches all
		// descendants, not just direct children.
		setPackageURI(DECLICommon.getTextContent(
				(Element) request.getElementsByTagName(DECLICommon.PACKAGEURI).item(0)));
		// Base elements are read from the element enclosing the request, not from the request
		// itself.
		setBaseElements((Element) request.getParentNode(), runtime);
		discriminant = DECLICommon.getTextContent(
				(Element) request.getElementsByTagName(DECLICommon.DISCRIMINANT).item(0));
		NodeList selected = request.getElementsByTagName(DECLICommon.REQUEST_SELECTED_FEATURE);
		// Selections and deselections are added in document order. A feature listed under both is
		// added to both.
		for (int i = 0; i < selected.getLength(); i++) {
			selections.addSelection(DECLICommon.getTextContent((Element) selected.item(i)));
		}
		NodeList deselected = request.getElementsByTagName(DECLICommon.REQUEST_DESELECTED_FEATURE);
		for (int i = 0; i < deselected.getLength(); i++) {
			selections.addDeselection(DECLICommon.getTextContent((Element) deselected.item(i)));
		}
	}

	/**
	 * Creates the root IU instance on the first hosting environment the root IU targets.
	 */
	public ChangeManagementOperation getChangeManagementOperation() throws SIException {
		IUDDHandle iudd = getIUDDHandle();
		List heList = getHostingEnvironments(iudd);
		// Only the first hosting environment is used. An empty list makes next() throw
		// NoSuchElementException.
		String heMRID = (String) heList.iterator().next();
		SoftwareInstance riuInst = new SoftwareInstance((RootIUTypeID) iudd.getRootTypeID(),
				new IUDDUtil(runtime).getRootIdentityName(iudd), heMRID, discriminant, 0);
		return new CreateOperation(riuInst, null, false);
	}

	public InputSelections getSelectedDeselectedFeatures() {
		return selections;
	}
}
