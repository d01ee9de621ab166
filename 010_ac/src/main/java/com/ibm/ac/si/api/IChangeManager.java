package com.ibm.ac.si.api;

import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.ChangeRequestStatus;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.ErrorHandlerOption;
import com.ibm.ac.si.cm.FileReplacementOption;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.IChangeListener;
import com.ibm.ac.si.cm.IErrorHandler;
import com.ibm.ac.si.cm.Request;
import com.ibm.ac.si.nls.SIException;

/**
 * This interface describes the capabilities that you need to effect changes on a universe. A universe is a set of software installed on a single system. The support for operations on logical nodes such as clusters is not part of the Change Manager interface.
 */
public interface IChangeManager {

	/**
	 * Fields declared in an interface are implicitly public, static and final, so this is a
	 * compile-time constant. Every implementing class inherits it under this name. Do not expect
	 * an implementation to override it.
	 */
	public String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Performs a change to the universe to align it with the desired end state expressed in the change request.
	 * 
	 * @param deploymentDescriptor The deployment descriptor defining the desired end state.
	 * 
	 * @param mediaReader The media reader that is used to access the media.
	 * 
	 * @param changeRequest The request describing the change to be effected to the universe.
	 * 
	 * @param results This parameter is provided by a call to check the system before performing any target changes. The results from the system restriction checks will be checked for path dependent errors before changing the system. Use null to bypass this check.
	 * 
	 * @param forceOptions Enumerated value defining the type of force request.
	 * 
	 * @param replaceOptions Enumerated value defining when existing files are replaced.
	 * 
	 * @param errorHandlerOption Determines the handling of any error when installing a Software Installable. When using the ABORT_INSTALL or DISABLE_UNINSTALL the field onFailedCompat must be specified explicitly.
	 * 
	 * @param listener An IChangeListener instance.
	 * 
	 * @return An ChangeResponse containing the status of the changeRequest and related data.
	 */
	ChangeResponse change(
		IUDDHandle deploymentDescriptor,
		IMediaReader mediaReader,
		Request changeRequest,
		SystemCheckResults results,
		ForceOptions forceOptions,
		FileReplacementOption replaceOptions,
		ErrorHandlerOption errorHandlerOption,
		IChangeListener listener)
		throws SIException;

	/**
	 * Performs a change to the universe to align it with the desired end state expressed in the change request.
	 * 
	 * @param deploymentDescriptor The deployment descriptor defining the desired end state.
	 * 
	 * @param mediaReader The media reader that is used to access the media.
	 * 
	 * @param changeRequest The request describing the change to be effected to the universe.
	 * 
	 * @param results This parameter is provided by a call to check the system before performing any target changes. The results from the system restriction checks will be checked for path dependent errors before changing the system. Use null to bypass this check.
	 * 
	 * @param forceOptions Enumerated value defining the type of force request.
	 * 
	 * @param replaceOptions Enumerated value defining when existing files are replaced.
	 * 
	 * @param errorHandlerOption Determines the handling of any error when installing a Software Installable. When using the ABORT_INSTALL or DISABLE_UNINSTALL the field onFailedCompat must be specified explicitly.
	 * 
	 * @return An ChangeResponse containing the status of the changeRequest and related data.
	 */
	ChangeResponse change(
		IUDDHandle deploymentDescriptor,
		IMediaReader mediaReader,
		Request changeRequest,
		SystemCheckResults results,
		ForceOptions forceOptions,
		FileReplacementOption replaceOptions,
		ErrorHandlerOption errorHandlerOption)
		throws SIException;

	/**
	 * This overload takes a caller-supplied IErrorHandler in place of the ErrorHandlerOption
	 * enumeration, so the caller handles install errors directly rather than picking a fixed
	 * policy. The other parameters keep the same meaning and order as the overloads above. As with
	 * those overloads, passing null for results bypasses the path-dependent system check before
	 * the universe is changed.
	 */
	ChangeResponse change(
		IUDDHandle deploymentDescriptor,
		IMediaReader mediaReader,
		Request changeRequest,
		SystemCheckResults results,
		ForceOptions forceOptions,
		FileReplacementOption replaceOptions,
		IErrorHandler errorHandler,
		IChangeListener listener)
		throws SIException;

	/**
	 * Performs a change on the universe in install-only mode to align it with the desired end state expressed in the change request.
	 * 
	 * @param deploymentDescriptor The deployment descriptor defining the desired end state.
	 * @param mediaReader The media reader that is used to access the media.
	 * @param changeRequest The request describing the change to be effected to the universe
	 * @param results This parameter is provided by a call to check the system before performing any target changes. The results from the system restriction checks will be checked for path dependent errors before changing the system. Use null to bypass this check.
	 * @param forceOptions Enumerated value defining the type of force request.
	 * @param replaceOptions Enumerated value defining when existing files are replaced.
	 * @return An ChangeResponse containing the status of the changeRequest and related data.
	 */
	ChangeResponse change(
		IUDDHandle deploymentDescriptor,
		IMediaReader mediaReader,
		Request changeRequest,
		SystemCheckResults results,
		ForceOptions forceOptions,
		FileReplacementOption replaceOptions)
		throws SIException;

	/**
	 * Request the Change Manager to pause a change request when the reference number for the request is provided.
	 * 
	 * @param changeID Reference number for the change request in progress.
	 * @param listener An IChangeListener instance.
	 */
	void pause(String changeID, IChangeListener listener) throws SIException;

	/**
	 * Request the Change Manager to pause a change request when the reference number for the request is provided. Same as pause(String changeID, IChangeListener listener)
	 * 
	 * @param changeID Reference number for the change request in progress.
	 */
	void pause(String changeID) throws SIException;

	/**
	 * Request the Change Manager to cancel a change request, when the reference number for the request is provided.
	 * 
	 * @param changeID Reference number for the change request to cancel
	 * @param listener An IChangeListener instance.
	 */
	void cancel(String changeID, IChangeListener listener) throws SIException;

	/**
	 * Request the Change Manager to cancel a change request, when the reference number for the request is provided.
	 * 
	 * @param changeID Reference number for the change request to cancel
	 */
	void cancel(String changeID) throws SIException;

	/**
	 * Resumes a change request identified by the changeID returned for an earlier change. It takes
	 * a media reader again because the paused request may still need to read media. The error
	 * handling option is supplied anew on resume and is not carried over from the original call.
	 * skipFailedCompatInUdd applies to the failed-compatibility setting that the change overloads
	 * require with ABORT_INSTALL or DISABLE_UNINSTALL.
	 */
	void resume(String changeID, IMediaReader mediaReader, ErrorHandlerOption errorHandlerOption, boolean skipFailedCompatInUdd, IChangeListener listener) throws SIException;

	/**
	 * Same as the resume method above but without an IChangeListener. This follows the pattern of
	 * the pause and cancel pairs, where the shorter form omits the listener.
	 */
	void resume(String changeID, IMediaReader mediaReader, ErrorHandlerOption errorHandlerOption, boolean skipFailedCompatInUdd) throws SIException;

	/**
	 * Lists the status of a change request that is in progress. The status of a request is defined as integer: <br> 0 - Request is done <br> 1 - Request is in progress <br> 2 - Request is paused <br> The status is the overall status for the change request.
	 * 
	 * @param changeID Reference number for the change request to inspect
	 * @return An ChangeRequestStatus containing the status of the request.
	 */
	ChangeRequestStatus getChangeRequestStatus(String changeID) throws SIException;

	/**
	 * Lists the status of change requests that are in progress. The status of a request is defined as integer: <br> 0 - Request is done <br> 1 - Request is in progress <br> 2 - Request is paused <br> The status is the overall status for the change request.
	 * 
	 * @param changeIDs Reference number for the change request to inspect
	 * @return  An array of ChangeRequestStatus containing the status of all in-process requests.
	 */
	ChangeRequestStatus[] getChangeRequestStatusList(String changeIDs[]) throws SIException;

	/**
	 * Lists the Change IDs from all pending change requests.
	 * 
	 * @return An array of change IDs.
	 */
	String[] listChangeIDs();

}
