package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IULinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNodeImpl;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.features.CMOperationType;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.selections.FeatureRuleViolation;
import com.ibm.ac.si.selections.FeatureRuleViolationException;
import com.ibm.ac.si.selections.FeatureRuleViolationList;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRuleType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRulesType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains all of the methods used to validate feature selection
 * rules.
 */
public class FeatureSelectionValidator {

	/** Copyright Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/** trace logger variable */
	private static final String n_clazz = "FeatureSelectionValidator";
	/**
	 * One logger is shared by every instance; all trace output is tagged with n_clazz so entries
	 * can be traced to this class.
	 */
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
	
	/** CM Product Level */
	private static String productLevel = "1.2.1";
		
	/** Type of CM Operation being processed */
	private CMOperationType operation;
	
	/** IUprocessor object */
	private IUProcessor	iuproc = null;
	
	/** DeleteFeatures object */
	private DeleteFeatures deleteFeatures = null;
	
	/** SelectFeatures object */
	private SelectFeatures selectFeatures = null;

	
	/**
	 * Constructor
	 * @param iuproc
	 * @param delFeatures
	 * @param selectFeatures
	 */
	FeatureSelectionValidator(IUProcessor iuproc, DeleteFeatures delFeatures, SelectFeatures selectFeatures) {
		
		this.iuproc = iuproc;
		
		this.deleteFeatures = delFeatures;
		
		this.selectFeatures = selectFeatures;
		
	}
	
	/**
	 * Validates the feature selection rules and does a feature state update to include
	 * only what is going to be installed/deleted based on the operation (not including
	 * dependency validation).
	 * @param treeID
	 * @param opType
	 * @throws SIException
	 */
	public void validate (RootTypeID treeID, CMOperationType opType) throws SIException {
		String METHOD = "validate";
		logger.traceEntry(n_clazz, METHOD, treeID, opType);
				
		// This must be stored before any rule check runs, because
		// validateParentFeatureSelectionRules reads it to exempt incremental feature removal.
		operation = opType;
		
		IUInstanceTree tree = iuproc.getTree(treeID);
		
		// An unknown tree ID is not an error here. The method simply returns without validating.
		if(tree != null) {
			
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			
			// set the projected install state
			updateProjectInstallState(rootNode);
			
			validate(rootNode);	
			
		}
		
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates the feature selection rules and does a feature state update to include
	 * only what is going to be installed/deleted based on the operation (not including
	 * dependency validation).
	 * @param treeID
	 * @param opType
	 * @param installedFeatureTypeIDs
	 * @throws SIException
	 */
	public void validate (RootTypeID treeID, CMOperationType opType, FeatureIUTypeID[] installedFeatureTypeIDs) throws SIException {
		String METHOD = "validate";
		logger.traceEntry(n_clazz, METHOD, treeID, opType);
				
		// This must be stored before any rule check runs, because
		// validateParentFeatureSelectionRules reads it to exempt incremental feature removal.
		operation = opType;
		
		IUInstanceTree tree = iuproc.getTree(treeID);
		
		if(tree != null) {
			
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			
			// set the projected install state
			updateProjectInstallState(rootNode, installedFeatureTypeIDs);
			
			validate(rootNode);	
			
		}
		
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates the feature selection rules and does a feature state update to include
	 * only what is going to be installed (not including dependency validation).
	 * 
	 * @param treeID
	 * @throws SIException
	 */
	void validate (RootTypeID treeID) throws SIException {
		String METHOD = "validate";
		logger.traceEntry(n_clazz, METHOD, treeID);
		
		// This overload leaves operation untouched, so a parent-rule check reads whatever value
		// the last typed call stored.
		IUInstanceTree tree = iuproc.getTree(treeID);
		
		if(tree != null) {
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			
			// set the projected install state
			updateProjectInstallState(rootNode);
			
			validate(rootNode);
		}
				
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates feature selection rules for an incremental delete.
	 * @param treeID - tree to validate
	 * @param installedFeatures - features that are currently installed
	 * @throws SIException
	 */
	protected void validate (RootTypeID treeID, FeatureInstance[] installedFeatures) throws SIException {
		String METHOD = "validate(Incremental delete)";
		logger.traceEntry(n_clazz, METHOD, treeID);
		
		// This overload leaves operation untouched, so a parent-rule check reads whatever value
		// the last typed call stored.
		IUInstanceTree tree = iuproc.getTree(treeID);
		
		if(tree != null){
			IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
			
			// set the projected install state
			updateProjectInstallState(rootNode, installedFeatures);
			
			validate(rootNode);	
		}
		
		logger.traceExit(n_clazz, METHOD);
	}
		
		
	/**
	 * Validates feature selection rules on an IU
	 * Uses root IU for traversing children IUs and their children IUs as well
	 * @param rootNode - the root node of the IU to validate
	 * @throws SIException
	 */
	protected void validate(IUInstanceNode rootNode) throws SIException {
		// Every rule in the tree is checked before anything is thrown. One exception then reports
		// all violations together rather than stopping at the first one.
		String METHOD = "validate";
		logger.traceEntry(n_clazz, METHOD, rootNode.getIUName());
		
		// List that will hold the feature selection
		// rules that were violated
		List violatedRules = new ArrayList();
		
		// Validate selection rules
		validateFeatures(rootNode, rootNode, violatedRules);
				
		// If any selection rules were violated, throw exception
		// showing which rules and features they were associated with
		if (violatedRules.size() > 0) {
			
			// Build value object to populate details on rule violations
			FeatureRuleViolationList violList = new FeatureRuleViolationList(violatedRules);
			// Grab details in string to return as part of definiation
			// of error
			String violDetails = violList.toString();
						
			// The message text carries the raw list. The parameters carry the root IU name and the
			// formatted details from FeatureRuleViolationList.
			FeatureRuleViolationException exc =
				new FeatureRuleViolationException(
					n_clazz, METHOD,
					"Feature Rules Violated: " + violatedRules.toString(),
					"FeatureViolation", new String[] {rootNode.getIUName(),
							violDetails }, violList);
			
			// Log details on exception that has been thrown
			logger.logInternalErrorEvent(n_clazz, METHOD, "ACUSII0006E");
			
			logger.traceException(n_clazz, METHOD, exc);
			
			throw exc;
		}	
		
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Recursive method for traversing child features of feature and validating against selection rules
	 * @param currentNode - Input node to validate
	 * @param rootNode - Root node of tree (needed for reporting any violation)
	 * @param violatedRules (List) violated rules so far
	 */
	private void validateFeatures(IUInstanceNode currentNode,
			IUInstanceNode rootNode, List violatedRules) 
	{
		// This walks down from an IU node. Feature children are passed to the per-feature
		// validator, while non-feature instance nodes and referenced trees are searched further
		// for nested features.
		String METHOD = "validateFeatures";
		logger.traceEntry( n_clazz, METHOD,
				"Node IU name = " + currentNode.getIUName());
		boolean childrenSelected = false;
		boolean currentNodeSelected = currentNode.isProjectedInstalled();
		
		// A feature with no children always breaks FEATURE_REQUIRES_CONTENT, whatever its
		// selection state.
		if( !currentNode.hasChildren() && currentNode.isFeature() ) {
			addFeatureRuleViolation( rootNode,
					currentNode.getFeature().getFeatureID(),
					FeatureRule.FEATURE_REQUIRES_CONTENT,
					null,
					violatedRules,
					METHOD );
		} else {
			IUBaseNode[] children = currentNode.getChildren();
			
			for (int i = 0; i < children.length; i++) {
				// The flag is set by any projected-installed child, feature or not.
				if (children[i].isProjectedInstalled()) {
					childrenSelected = true;
				}
				if (children[i].isFeature()) {
					validateChildFeatureSelectionRules(
							(IUInstanceNode) children[i], 
							rootNode, 
							violatedRules);
				}
				else if (children[i] instanceof IUInstanceNode) {
					// A child node is not a feature.  It could contain nested
					// features so parse it.
					validateFeatures( (IUInstanceNode)children[i], rootNode,
							violatedRules);
				} 
				else if (children[i] instanceof IURefNode)
				{
					//This is a referenced IUTree, so we need to parse the references tree to sub the parent Ref, since
					//the linked Id's will be different
					IURefNode refNode = (IURefNode)children[i];
					IUInstanceNode refRoot = null;
				
					// The referenced tree is validated with its own root as the reporting root, so
					// its violations name the referenced tree's root type ID rather than this
					// tree's.
					refRoot = getRefRootNode(refNode);
			
					validateFeatures(refRoot,
							refRoot,
							violatedRules);		
				}
			}
		}
		
		// A selected feature must have at least one child that is projected installed.
		if( currentNodeSelected 
				&& currentNode.isFeature()
				&& childrenSelected == false )
		{
			addFeatureRuleViolation( rootNode,
					currentNode.getFeature().getFeatureID(),
					FeatureRule.FEATURE_REQUIRES_CONTENT,
					null,
					violatedRules,
					METHOD );
		}
		
		logger.traceExit(n_clazz, METHOD);
		return;
	}
	
	/**
	 * This walks up from a feature. A projected-installed feature whose parent is not selected
	 * breaks CHILD_SELECT_IF_SELECTED_PARENT. The rule is skipped during incremental feature
	 * removal.
	 */
	private void validateParentFeatureSelectionRules(
			IUInstanceNode thisNode,
			IUInstanceNode rootNode,
			List violatedRules) 
	{
		String METHOD = "validateParentFeatureSelectionRules";
		logger.traceEntry(n_clazz,
				METHOD,
				thisNode.getIUName());
		
		boolean parentSelected = false;
		boolean currentNodeSelected = thisNode.isProjectedInstalled();
		// The parent is cast without a check, so every feature's parent must be an IUInstanceNode,
		// and a root feature with no parent would fail here.
		IUInstanceNode parentNode = (IUInstanceNode)thisNode.getParent();
		
		if (parentNode.isProjectedInstalled()) {
			parentSelected = true;
		}
		// The method recurses while parents are features, so every feature ancestor in the chain
		// is checked too.
		if (parentNode.isFeature()) {
			validateParentFeatureSelectionRules(
					parentNode, 
					rootNode, 
					violatedRules);
		} 
		else if (parentNode instanceof IURefLinkNode) {
			// It is possible that the parent is a ref linked
			// node.  In this case the relationship is only 
			// if the values of the selection rules also match.
			// In 122, children must have a select if selected
			// of parents that are referenced with like values.
			IURefLinkNode refFeatureNode = (IURefLinkNode) parentNode;
			IUBaseNode linkedNode = refFeatureNode.getLinkedNode();
			String refIUName =
				((IURefLinkNodeImpl)refFeatureNode).getRefIUName();
			
			// For a reference-linked parent, the referencing IU's own selection decides "parent
			// selected", not the link node's projected state.
			IUBaseNode refiuNode =
				refFeatureNode.getTreeInstance().
				findIUBaseNode(refIUName);
			
			if (refiuNode.getSelected()) {
				parentSelected = true;
				
				IUInstanceTree reftree = 
					linkedNode.getTreeInstance();

		    	IUBaseNode refRoot =
		    		reftree.getIUBaseNode(reftree.getRootNodeId());
				
				// The linked node is rechecked within the referenced tree, using that tree's root
				// for reporting.
				validateParentFeatureSelectionRules(
						(IUInstanceNode)linkedNode,
						(IUInstanceNode) refRoot, 
						violatedRules);
			}
		}
		
		if( currentNodeSelected
				&& parentSelected == false
				&& !(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE.equals(operation)))
		{
			// The violation is reported against the parent node, not the tree root like the other
			// rules.
			addFeatureRuleViolation( parentNode,
					thisNode.getFeature().getFeatureID(),
					FeatureRule.CHILD_SELECT_IF_SELECTED_PARENT,
					null,
					violatedRules,
					"validateParentFeatureSelectionRules" );
		}
		
		logger.traceExit(n_clazz,
				"validateParentFeatureSelectionRules");
		return;
	}
	
	/**
	 * Recursive method for traversing child features of feature and validating against selection rules
	 * @param fNode - Input node to validate
	 * @param rootNode - Root node of tree (needed for reporting any violation)
	 * @param violatedRules (List) violated rules so far
	 */
	private void validateChildFeatureSelectionRules(
			IUInstanceNode fNode, 
			IUInstanceNode rootNode,
			List violatedRules)
	{
		// This handles one feature node. It checks the feature's own selection rules, checks
		// parent rules when the level is 1.2.2, recurses into feature children, and follows
		// reference links into other trees.
		String METHOD = "validateChildFeatureSelectionRules";
		logger.traceEntry(n_clazz,
				"validateChildFeatureSelectionRules",
				fNode.getIUName());
		
		boolean childrenSelected = false;
		
		boolean currentNodeSelected = fNode.isProjectedInstalled();
		if (fNode.isFeature()) {
			validateNodeFeatureSelectionRules(
					fNode, 
					rootNode, 
					violatedRules);
			//122 requires that a node obey the selection rules of the parent
			//nodes when the child has an ID of SelectIfSelected
			if (is122()) {
				validateParentFeatureSelectionRules(
						fNode,
						rootNode, 
						violatedRules);
			}
		}
		IUBaseNode[] featureChildren = fNode.getChildren();
				
		// A null children array is tolerated here, unlike in validateFeatures.
		if (featureChildren != null) {
			logger.trace3(n_clazz,
					"validateChildFeatureSelectionRules",
					" Validate rules for Children of " + fNode.getIUName());
			for (int i = 0; i < featureChildren.length; i++) {
				logger.trace3(n_clazz,
						"validateChildFeatureSelectionRules",
						" Child Node = " + featureChildren[i].getIUName());
				if (featureChildren[i].isProjectedInstalled()) {
					childrenSelected = true;
				}
				if (featureChildren[i].isFeature()) {
					validateChildFeatureSelectionRules(
							(IUInstanceNode)featureChildren[i], 
							rootNode, 
							violatedRules);
				} 
				else if (featureChildren[i] instanceof IURefLinkNode) {
					//This is a referenced IUTree, so we need to parse the
					//references tree to sub the parent Ref, since
					//the linked Id's will be different
					IURefLinkNode refFeatureNode = (IURefLinkNode)featureChildren[i];
					IUBaseNode linkedNode = refFeatureNode.getLinkedNode();
					
					if (is122()) {
						//Make sure that if this is a 122 selection tree,
						//The linked references have the same select state
						//or else this is an error, a mixed selection rule
						validateRefStatesMatch(rootNode,
								fNode,
								linkedNode,
								violatedRules);
					}
					//If the reference is not selected, do not parse the tree,
					//it is deselected as a whole tree.
					String refIUName =
						((IURefLinkNodeImpl)refFeatureNode).getRefIUName();
					
					IUBaseNode refiuNode =
						refFeatureNode.getTreeInstance().
						findIUBaseNode(refIUName);
					// A selected referenced IU counts as content for this feature, even if no
					// local child is projected installed.
					if (refiuNode.getSelected()) {
						childrenSelected = true;
												
						IUInstanceTree reftree = 
							linkedNode.getTreeInstance();
	
				    	// The walk continues into the linked tree, using that tree's root so that
				    	// violations there are reported against the referenced IU.
				    	IUBaseNode refRoot =
				    		reftree.getIUBaseNode(reftree.getRootNodeId());
						
						validateChildFeatureSelectionRules(
								(IUInstanceNode)linkedNode,
								(IUInstanceNode) refRoot, 
								violatedRules);
					}
				}
			}
		}
		
		// A selected feature needs at least one projected-installed child or a selected referenced
		// IU.
		if( currentNodeSelected
				&& fNode.isFeature()
				&& childrenSelected == false )
		{
			addFeatureRuleViolation( rootNode,
					fNode.getFeature().getFeatureID(),
					FeatureRule.FEATURE_REQUIRES_CONTENT,
					null,
					violatedRules,
					"validateChildFeatureSelectionRules" );
		}
		
		logger.traceExit(n_clazz,
				"validateChildFeatureSelectionRules");
		return;
		
	}
	
	/**
	 * This compares getSelected, not the projected state. A selected feature with a deselected
	 * reference gives SELECT_IF_SELECTED_REFERENCED, and the reverse gives
	 * DESELECT_IF_DESELECTED_REFERENCED.
	 */
	private void validateRefStatesMatch(
			IUInstanceNode rootNode,
			IUInstanceNode fNode, 
			IUBaseNode refNode,
			List violatedRules)
	{
		String METHOD = "validateRefStatesMatch";
		logger.traceEntry(n_clazz,
				"validateRefStatesMatch",
				fNode.getIUName());
		
		if (fNode.getSelected() != refNode.getSelected()) {
			if (fNode.getSelected()) {
				addFeatureRuleViolation( rootNode,
						fNode.getFeature().getFeatureID(),
						FeatureRule.SELECT_IF_SELECTED_REFERENCED,
						null,
						violatedRules,
						"validateRefStatesMatch" );
			}
			else {
				addFeatureRuleViolation( rootNode,
						fNode.getFeature().getFeatureID(),
						FeatureRule.DESELECT_IF_DESELECTED_REFERENCED,
						null,
						violatedRules,
						"validateRefStatesMatch" );
			}
		}
		
		logger.traceExit(n_clazz,
				"validateRefStatesMatch");
		return;
		
	}
	
	/**
	 * Return the CM level currently in use.
	 * @return String - CM level 
	 */
	String getProductLevel()
	{
		return productLevel;
	}
	
	/**
	 * Sets the CM level.
	 * @param aVersion
	 */
	public void setProductLevel(String aVersion)
	{
		productLevel = aVersion;
	}
	
	/**
	 * Returns if the product being used is a 121 product.
	 * @return boolean
	 */
	private boolean is121() {
		boolean is121 = false;
		
		if (getProductLevel().equals("1.2.1")) {
			is121 = true;
		}
		
		return is121;
	}
	
	/**
	 * Returns if the product being used is a 122 CM product.
	 * @return boolean
	 */
	private boolean is122() {
		boolean is122 = false;
		
		if (getProductLevel().equals("1.2.2")) {
			is122 = true;
		}
		
		return is122;
	}
	
	
	private IUInstanceNode getRefRootNode(IURefNode refNode){

		String METHOD = "getRefRootNode";
		logger.traceEntry(n_clazz, METHOD, "Reference IU name = " + refNode.getIUName());
		
		// The referenced tree must be loaded. The root element is cast to IUInstanceNode without a
		// check.
		IUInstanceTree refTree = refNode.getReferencedTreeInstance();
		
		IUInstanceNode refRootNode = (IUInstanceNode)refTree.getRootElement();
		
		logger.traceExit(n_clazz, METHOD, refRootNode.getIUName());
		return refRootNode;
	}
	
	
	/**
	 * Validates the rules for the input node
	 * @param node - node to evaluate rules against
	 * @param rootNode (IUInstanceNode) the root of the tree that 
	 * this feature is in
	 * @param violatedRules (List) will be filled with any rules that
	 * this feature violated
	 */
	private void validateNodeFeatureSelectionRules(
			IUBaseNode node, 
			IUInstanceNode rootNode,
			List violatedRules) 
	{
		Feature featureNode = node.getFeature();
		String METHOD = "validateNodeFeatureSelectionRules";
		logger.traceEntry( n_clazz,
				METHOD,
				"Source Feature ID = " + featureNode.getFeatureID());
				
		// A feature with no selection rules is skipped entirely.
		SelectionRulesType rule = featureNode.getSelectionRules();
				
		if (rule != null) {
			logger.trace3(n_clazz, 
					METHOD,
					" projected install state = " + node.isProjectedInstalled());
			// The rules to check depend on the projected install state
			if (node.isProjectedInstalled()) {
				// select if selected
				validateSelectIfSelectedRule(
						featureNode, 
						rootNode, 
						violatedRules);
	
				// deselect if selected
				validateDeselectIfSelectedRule(
						featureNode, 
						rootNode, 
						violatedRules);
			} 
			else {
				// select if deselected
				validateSelectIfDeselectedRule(
						featureNode, 
						rootNode, 
						violatedRules);
	
				// deselect if deselected
				validateDeselectIfDeselectedRule(
						featureNode, 
						rootNode, 
						violatedRules);
			}
		}
		
		logger.traceExit(n_clazz,
				METHOD );

		return;
	}
	
	/**
	 * Validates "Select If Selected" Rule
	 * @param fNode (Feature) source feature to check rule on
	 * @param rootNode (IUInstanceNode) root note of tree which 
	 * contains feature needing to be evaluated (used to collect
	 * information required to report a violation)
	 * @param violatedRules (List) list of rules that have been
	 * violated so far
	 */
	private void validateSelectIfSelectedRule (Feature fNode, 
			IUInstanceNode rootNode,
			List violatedRules)
	{
		String METHOD = "validateSelectIfSelectedRule";
		logger.traceEntry(n_clazz, METHOD, "Source Feature ID = " 
				+ fNode.getFeatureID());
			
		List ruleList = fNode.getSelectionRules().getSelectIfSelected();
		
		if (ruleList != null && ruleList.isEmpty() == false) {
			// Every listed sink feature must be projected installed.
			boolean passIfSelected = true;
			
			validateSelectionRule(
					ruleList, 
					rootNode, 
					FeatureRule.SELECT_IF_SELECTED,
					passIfSelected,
					fNode.getFeatureID(), 
					violatedRules);
		}
		
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates "Deselect If Selected" Rule
	 * @param fNode (Feature) source feature to check rule on
	 * @param rootNode (IUInstanceNode) root note of tree which 
	 * contains feature needing to be evaluated (used to collect
	 * information required to report a violation)
	 * @param violatedRules (List) list of rules that have been
	 * violated so far
	 */
	private void validateDeselectIfSelectedRule (Feature fNode, 
			IUInstanceNode rootNode,
			List violatedRules)
	{
		String METHOD = "validateDeselectIfSelectedRule";
		logger.traceEntry(n_clazz, METHOD, "Source Feature ID = " 
				+ fNode.getFeatureID());
			
		List ruleList = fNode.getSelectionRules().getDeselectIfSelected();
		
		if (ruleList != null && ruleList.isEmpty() == false ) {
			// Every listed sink feature must be projected not installed.
			boolean passIfSelected = false;
			
			validateSelectionRule(
					ruleList, 
					rootNode,
					FeatureRule.DESELECT_IF_SELECTED,
					passIfSelected, 
					fNode.getFeatureID(), 
					violatedRules );
		}
		
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates Deselect If Deselected" Rule
	 * @param fNode (Feature) source feature to check rule on
	 * @param rootNode (IUInstanceNode) root note of tree which 
	 * contains feature needing to be evaluated
	 * @param violatedRules (List) list of rules that have been
	 * violated so far
	 */
	private void validateDeselectIfDeselectedRule (Feature fNode, 
			IUInstanceNode rootNode,
			List violatedRules)
	{
		String METHOD = "validateDeselectIfDeselectedRule";
		logger.traceEntry(n_clazz, METHOD, "Source Feature ID = " 
				+ fNode.getFeatureID());
			
		List ruleList = fNode.getSelectionRules().getDeselectIfDeselected();
		
		// Checks that rule exists and contains at least one id
		if (ruleList != null && ruleList.isEmpty() == false) {
			// Every listed sink feature must be projected not installed.
			boolean passIfSelected = false;
			
			validateSelectionRule(
					ruleList, 
					rootNode, 
					FeatureRule.DESELECT_IF_DESELECTED,
					passIfSelected, 
					fNode.getFeatureID(), 
					violatedRules );
		}
		logger.traceExit(n_clazz, METHOD);
	}
	
	/**
	 * Validates Select If Deselected" Rule
	 * @param fNode (Feature) source feature to check rule on
	 * @param rootNode (IUInstanceNode) root note of tree which 
	 * contains feature needing to be evaluated
	 * @param violatedRules (List) list of rules that have been
	 * violated so far
	 */
	private void validateSelectIfDeselectedRule (Feature fNode, 
			IUInstanceNode rootNode,
			List violatedRules)
	{
		String METHOD = "validateSelectIfDeselectedRule";
		logger.traceEntry(n_clazz, METHOD, "Source Feature ID = " 
				+ fNode.getFeatureID());
			
		List ruleList = fNode.getSelectionRules().getSelectIfDeselected();
		
		// Checks that rule exists and contains at least one id
		if (ruleList != null && ruleList.isEmpty() == false) {
			// Every listed sink feature must be projected installed.
			boolean passIfSelected = true;
			
			validateSelectionRule(
					ruleList, 
					rootNode, 
					FeatureRule.SELECT_IF_DESELECTED, 
					passIfSelected,
					fNode.getFeatureID(), 
					violatedRules );
		}
			
		logger.traceExit(n_clazz, METHOD);
	}
	
	
	/**
	 * Evaluate the selection of features within the rule based on 
	 * the input booleans
	 * @param ruleList (List) the set of other features to 
	 * consider in this calculation
	 * @param rootNode (IUInstanceNode) root of the tree that 
	 * contains feature that is being evaluated against one of 
	 * the selection rules
	 * @param rule (FeatureRule) the rule being evaluated
	 * @param passIfSelected True if rule passes only if all 
	 * other features in the set are selected
	 * @param thisFeatureName (String) name of the feature being 
	 * evaluated must match the name used for the source feature
	 * @param violatedRules List of detected feature selection 
	 * rules
	 */
	private void validateSelectionRule (
			List ruleList, 
			IUInstanceNode rootNode,
			FeatureRule rule,
			boolean passIfSelected,
			String thisFeatureName, 
			List violatedRules)
	{
		String METHOD = "validateSelectionRule";
		logger.traceEntry(n_clazz,
				"validateSelectionRule",
				"Validate selection rule, " + rule.getName() + 
				" of source feature, " + thisFeatureName);
		
		// index variable for checking all of features in a list
		// against this feature
		int i = 0;
		FeatureSelectionRule aRule;
		String sinkFeatureID;
		SelectionRuleType ruleType;
		
		// Sink IDs are resolved in the tree of rootNode, so every sink named in a rule must belong
		// to that same tree.
		IUInstanceTree tree = rootNode.getTreeInstance();
		
		while (i < ruleList.size()) {
			aRule = (FeatureSelectionRule)ruleList.get(i);
			
			sinkFeatureID = aRule.getValue();
			
			ruleType = aRule.getRuleType();
			
			// Only entries whose rule type value is 0 are evaluated. Every other rule type is
			// passed over without any check.
			if (ruleType.getValue() == 0) {
				
				// The sink must resolve to a node. If it does not, the next line throws instead of
				// recording a violation.
				IUInstanceNode fNode = (IUInstanceNode)tree.getIUBaseNode(
						((IUDeploymentDescriptor)tree.getIUDD()).getFeatureIUTypeID(sinkFeatureID));
				
				boolean selected = fNode.isProjectedInstalled();
				logger.trace3(n_clazz,
						METHOD,
						" Sink Feature, " + sinkFeatureID
						+ ", projected install = " + selected);
				// A violation occurs whenever the sink's projected state differs from
				// passIfSelected. For example, passIfSelected true with the sink not installed
				// gives a violation, and passIfSelected false with the sink installed also gives
				// one. Each failing sink adds its own entry.
				if ((passIfSelected && !selected)
						|| (!passIfSelected && selected) ) {
					addFeatureRuleViolation( rootNode,
							thisFeatureName,
							rule,
							sinkFeatureID,
							violatedRules,
							"validateSelectionRule" );
				}
			}
			i++;
		}

		logger.traceExit(n_clazz, "validateSelectionRule");
		return;
	}
	
	private FeatureRuleViolation buildFeatureRuleViolation(
			IUInstanceNode rootNode,
			String thisFeatureName,
			FeatureRule rule)
	{
		// The source feature is always tagged with the root type ID of rootNode, which is the tree
		// used for reporting, not necessarily the tree the feature lives in.
		RootIUTypeID rid = (RootIUTypeID)
				rootNode.getIUTypeID().getRootTypeID();
		// There is no sink here, so the violation is created with a null sink.
		SelectionID sourceFeature = new SelectionID( rid, thisFeatureName );
		FeatureRuleViolation violatedRule =
				new FeatureRuleViolation( sourceFeature.getName(), rid, rule );
		return violatedRule;
	}
	
	
	/**
	 * Makes object of class FeatureRuleViolation which collects
	 * details on a violated rule
	 * @param rootNode - root node of the tree the source feature is in
	 * @param thisFeatureName - String - name of the feature that is 
	 * being evaluated
	 * @param rule - Feature Selection error Message
	 * @param sinkFeatureID - String - id of the sink feature
	 * @return FeatureRuleViolation describing the violation
	 */
	private FeatureRuleViolation buildFeatureRuleViolation(
			IUInstanceNode rootNode,
			String thisFeatureName, 
			FeatureRule rule,
			String sinkFeatureID) 
	{
		
		RootIUTypeID rid = (RootIUTypeID)
				rootNode.getIUTypeID().getRootTypeID();
		SelectionID sourceFeature = new SelectionID( rid, thisFeatureName );
		// Both source and sink share the same root ID, matching how sinks are resolved within one
		// tree.
		SelectionID sinkFeature = new SelectionID( rid, sinkFeatureID );
		
		FeatureRuleViolation violatedRule =
				new FeatureRuleViolation( sourceFeature.getName(), rid, sinkFeature.getName(), rid, rule );
		return violatedRule;
	}
	
	/**
	 * Set the projected install state of the input node 
	 * @param node
	 */
	private void updateProjectInstallState(IUInstanceNode node) 
	{
		String METHOD = "updateProjectedInstallState";
		logger.traceEntry3(n_clazz,
				METHOD,
				"Evaluate projected installed state for IU Name, " + node.getIUName());
		
		// This null check comes after node.getIUName() has already been called in the trace, so a
		// null node throws before reaching it.
		if (node != null) {
			boolean selected = node.getSelected();
			
			// Below level 1.2.2, a selected node counts only if all of its ancestors are selected.
			// At 1.2.2, the raw selection is used as it stands.
			if (!is122() && selected) {
				selected = selectFeatures.ancestorsSelected(node.getParent());
			}
			node.setProjectedInstalled(selected);
			logger.trace3(n_clazz,
					METHOD,
					"Projected state set = " + selected);
			IUBaseNode[] children = node.getChildren();
			for (int i = 0; i < children.length; i++) {
				if (children[i] instanceof IUInstanceNode) {
					updateProjectInstallState((IUInstanceNode) children[i]);
				} else if (children[i] instanceof IULinkNode) {
					// Link nodes take their own raw selection. They are not recursed into.
					children[i].setProjectedInstalled(children[i].getSelected());
				} else if (children[i] instanceof IURefNode) {
					//This is a referenced IUTree, so we need to parse the refernces tree to sub the parent Ref, since
					//the linked Id's will be different
					
					IURefNode refNode = (IURefNode) children[i];
					IUInstanceNode refRoot = null;
					
					refRoot = getRefRootNode(refNode);
				
					// A referenced tree is projected independently, starting from its own root.
					updateProjectInstallState(refRoot);
				}
			}
		}
		logger.traceExit3(n_clazz,
				METHOD);

		return;
	}
	
	/**
	 * Computes projected installed state of tree instance nodes
	 * for incremental delete.
	 * @param node (IUInstanceNode) root node of tree to evaluate
	 */
	private void updateProjectInstallState(IUInstanceNode node,
			FeatureInstance[] installedFeatures) 
	{
		String METHOD = "updateProjectInstallState(incremental delete)";
		logger.traceEntry3(n_clazz,
				"updateProjectInstallState(incremental delete)",
				" IU name = " + node.getIUName() +
				" isFeature=" + node.isFeature());
		
		//Feature is not selected but it is already installed 
		//Therefore it will not be deleted. Set the projected state of the feature to true
		if (node != null && node.isFeature()) {
			
			RootIUTypeID rid = (RootIUTypeID)
				(((IUTypeID)node.getNodeId()).getRootTypeID());
			SelectionID sid = new SelectionID( rid, node.getExternalName() );
			// Installed and not selected means kept, so the projected state is true. Installed and
			// selected means removed, and not installed means absent, so both project false.
			if (deleteFeatures.isFeatureInstalled(sid,
					installedFeatures)
				&&
				!node.getSelected()
				)
			{
				//This feature is already installed so we want to
				//validation to only apply to the fact
				//that the feature is still installed
				node.setProjectedInstalled(true);
				logger.trace3(n_clazz,
						"updateProjectInstallState(incremental delete)",
						"Feature, " + node.getFeature().getFeatureID() + " is porjected installed.");
			}
			// Either feature is not installed or 
			// it is going to be deleted anyway
			else {
				node.setProjectedInstalled(false);
				logger.trace3(n_clazz,
						"updateProjectInstallState(incremental delete)",
						"Feature, " + node.getFeature().getFeatureID() + " is projected NOT installed.");
			}	
		}
		
		// Non-feature nodes keep their earlier projected state, but their children are still
		// visited.
		IUBaseNode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof IUInstanceNode) {
				updateProjectInstallState((IUInstanceNode) children[i], installedFeatures);
			}
			else if (children[i] instanceof IULinkNode) {
				// In the delete variants, link nodes inherit the projected state of their parent
				// node, not their own selection.
				children[i].setProjectedInstalled(
						node.isProjectedInstalled());
			}
			else if (children[i] instanceof IURefNode) {
				//This is a referenced IUTree, so we need to parse 
				//the refernces tree to sub the parent Ref, since
				//the linked Id's will be different
				
				IURefNode refNode = (IURefNode)children[i];
				IUInstanceNode refRoot = null;
				
		    	refRoot = getRefRootNode(refNode);
			
		    	updateProjectInstallState(refRoot,
		    			installedFeatures);		
			}
		}
		
		logger.traceExit3(n_clazz,
				"updateProjectInstallState(incremental delete)");
		return;
	}
	
	/**
	 * Computes projected installed state of tree instance nodes
	 * for incremental delete.
	 * @param node (IUInstanceNode) root node of tree to evaluate
	 */
	private void updateProjectInstallState(IUInstanceNode node,
			FeatureIUTypeID[] installedFeatureTypeIDs) 
	{
		String METHOD = "updateProjectInstallState(incremental delete 122)";
		logger.traceEntry3(n_clazz,
				"updateProjectInstallState(incremental delete 122)",
				" IU name = " + node.getIUName() +
				" isFeature=" + node.isFeature());
		
		//Feature is not selected but it is already installed 
		//Therefore it will not be deleted. Set the projected state of the feature to true
		if (node != null && node.isFeature()) {
			
			RootIUTypeID rid = (RootIUTypeID)
				(((IUTypeID)node.getNodeId()).getRootTypeID());

			// The lookup key combines the feature ID, the external name and the root ID. It is
			// compared with equals against the installed list.
			FeatureIUTypeID featureTypeID = new FeatureIUTypeID(node.getFeature().getFeatureID(), node.getExternalName(), rid);
			
			if (isFeatureIUTypeIDPresent(featureTypeID,
					installedFeatureTypeIDs) &&
					!node.getSelected()
				)
			{
				//This feature is already installed so we want to
				//validation to only apply to the fact
				//that the feature is still installed
				node.setProjectedInstalled(true);
				logger.trace3(n_clazz,
						"updateProjectInstallState(incremental delete 122)",
						"Feature, " + node.getFeature().getFeatureID() + " is porjected installed.");
			}
			// Either feature is not installed or 
			// it is going to be deleted anyway
			else {
				node.setProjectedInstalled(false);
				logger.trace3(n_clazz,
						"updateProjectInstallState(incremental delete 122)",
						"Feature, " + node.getFeature().getFeatureID() + " is projected NOT installed.");
			}	
		}
		
		IUBaseNode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof IUInstanceNode) {
				updateProjectInstallState((IUInstanceNode) children[i], installedFeatureTypeIDs);
			}
			else if (children[i] instanceof IULinkNode) {
				// Link nodes inherit the projected state of their parent node.
				children[i].setProjectedInstalled(
						node.isProjectedInstalled());
			}
			else if (children[i] instanceof IURefNode) {
				//This is a referenced IUTree, so we need to parse 
				//the refernces tree to sub the parent Ref, since
				//the linked Id's will be different
				IURefNode refNode = (IURefNode)children[i];
				IUInstanceNode refRoot = null;
				
		    	refRoot = getRefRootNode(refNode);
			
		    	updateProjectInstallState(refRoot,
		    			installedFeatureTypeIDs);		
			}
		}
		
		logger.traceExit3(n_clazz,
				"updateProjectInstallState(incremental delete 122)");
		return;
	}
	
	/**
	 * Check to see if a FeatureIUTypeID is present in a list
	 * @param featureTypeID FeatureIUTypeID to check
	 * @param featureTypeIDs an array of FeatureIUTypeID's
	 * @return true if the FeatureIUTypeID is present, otherwise false
	 */
	private boolean isFeatureIUTypeIDPresent(FeatureIUTypeID featureTypeID, FeatureIUTypeID[] featureTypeIDs)
	{
		boolean found = false;
		
		// A null ID, or an empty array, gives false. A null array reaches featureTypeIDs.length
		// and throws.
		if (featureTypeID == null) {
			found = false;
		}
		else if (featureTypeIDs.length == 0) {
			found = false;
		}
		else {
			for (int i = 0; i < featureTypeIDs.length; i++) {
				if (featureTypeID.equals(featureTypeIDs[i])) {
					found = true;
					break;
				}
			}
		}

		return found;
	}
	
	private void addFeatureRuleViolation( IUInstanceNode rootNode,
			String sourceFeatureID,
			FeatureRule rule,
			String sinkFeatureID,
			List violatedRules,
			String reportSource )
	{
		FeatureRuleViolation violation;
		// A null sink means the rule concerns the feature alone, such as a content or parent rule,
		// so a sourceless-sink violation is built. Duplicates are not filtered.
		if ( sinkFeatureID != null ) {
			violation = buildFeatureRuleViolation( rootNode, 
					sourceFeatureID,
					rule,
					sinkFeatureID);
		} else {
			violation = buildFeatureRuleViolation( rootNode,
					sourceFeatureID,
					rule );
		}
		violatedRules.add(violation);
		logger.trace1(n_clazz,
				reportSource,
				"Violated selection rule detected! Details: " +
				violation.toString());
	}

}
