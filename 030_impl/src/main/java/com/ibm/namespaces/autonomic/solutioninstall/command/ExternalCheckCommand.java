package com.ibm.namespaces.autonomic.solutioninstall.command;

/**
 * A representation of the model object '<em><b>External Check Command</b></em>'.
 */
public interface ExternalCheckCommand extends CommandDefinition {
}
