package com.ibm.ac.si.checker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemCheckResults  implements Result
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private CheckDependenciesResult cdResults;
	private IntegrityCheckResults icResults;
	private List failedResults;
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final String INDENTATION = "    ";
	
	SystemCheckResults(CheckDependenciesResult cdResults, IntegrityCheckResults icResults)
	{
		this.cdResults = cdResults;
		this.icResults = icResults;
		failedResults = new ArrayList();
		findFailedResults();
	}


	
	/**
	 * Returns the <code>CheckDependenciesResult</code> object that encapsulates
	 * the results of the <code>checkDependencies</code> operation. This
	 * information can be used to determine details of the operation, such as
	 * which elementary check failed and why.
	 * 
	 * @return The <code>CheckDependenciesResult</code> object that encapsulates
	 *         the results of the <code>checkDependencies</code> operation.
	 */
	public CheckDependenciesResult getCheckDependenciesResult() {
		return cdResults;
	}

	/**
	 * Returns the <code>IntegrityCheckResults</code> object that encapsulates
	 * the results of the <code>checkIntegrity</code> operation.
	 * 
	 * @return The <code>IntegrityCheckResults</code> object that encapsulates
	 *         the results of the <code>checkIntegrity</code> operation.
	 */
	public IntegrityCheckResults getIntegrityCheckResults() {
		return icResults;
	}

	/**
	 * Gets array of results for all checks in the operation that failed.
	 * 
	 * @return Array of results for all checks in the operation that failed. If
	 *         successful the array contains zero elements.
	 */
	public Result[] getFailedResults() {
		return (Result[]) failedResults.toArray(new Result[0]);
	}

	/*
	 * adds all the top level failed results of the dependency and integrity
	 * checks to the failedResults list
	 */
	void findFailedResults() {
		// Calls getStatus, which dereferences both results, so a null cdResults or icResults
		// throws here despite the null checks below; nothing is collected when the system check
		// passed.
		if (getStatus())
			return;
		if (cdResults != null)
			failedResults.addAll(cdResults.getFailedResults());
		if (icResults != null)
			failedResults.addAll(icResults.getFailedResults());
	}

	/**
	 * Gets all failed <code>Result</code> objects, or checks, from the
	 * specified <code>OperationResult</code> object.
	 * 
	 * @return Array of all failed <code>Result</code> objects, or checks, from
	 *         the specified <code>OperationResult</code> object. If successful the
	 *         array contains zero elements. If the specified <code>OperationResult</code>
	 *         object is <code>null</code>, an empty array is returned
	 */
	public Result[] getFailedResults(OperationResult cmoResult) {
		if (cmoResult == null)
			return new Result[0];
		return (Result[]) cmoResult.getFailedResults().toArray(new Result[0]);
	}

	/**
	 * Gets all failed <code>OperationResult</code> objects from a system check
	 * 
	 * @return Array of all failed <code>OperationResult</code> objects. If
	 *         successful the array contains zero elements.
	 */
	public OperationResult[] getFailedOperations() {
		List operationResults = new ArrayList();
		if (cdResults != null)
			operationResults.addAll(cdResults.getFailedOperationResults());
		if (icResults != null)
			operationResults.addAll(icResults.getFailedOperationResults());
		return (OperationResult[]) operationResults.toArray(new OperationResult[0]);
	}

	/**
	 * Returns <code>true</code> if the system check was successful;
	 * <code>false</code> otherwise.
	 * 
	 * @return <code>true</code> if the system check was successful;
	 *         <code>false</code> otherwise.
	 */
	public boolean getStatus() {
		// Both results must be non-null; the system check passes only if dependency and integrity
		// checks both pass.
		return cdResults.getStatus() && icResults.getStatus();
	}

	/**
	 * Returns the full string representation of the system check results.
	 * The string representation returned is that of <code>toString</code>,
	 * with the following change: each value 
	 * contained between brackets or commas, but <b>not</b> the brackets or
	 * commas themselves, are shown on a separate line indented according to
	 * the number of preceding bracketed values.
	 * <p>
	 * The following is an example sample of the method results:
	 * <pre>
	 * SystemCheckResults[
	 *     CheckDependenciesResult[
	 *         ConfigCheckResult[
	 *             ClientS2SCheckResult[
	 *                 S2SCheckResult[
	 *                     DependsCheckResult[
	 *                         ConfigCheckResult[
	 *                             Installed version of 4 DB2 Universal Database does not match requirement
	 *                         ]
	 *                     ]
	 *                 ]
	 *             ]
	 *         ]
	 *     ]
	 * ]
	 * </pre>
	 * @return
	 *        A full string representation of the system check results 
	 */
	public String toFullString()
	{
		String input = toString();
		StringBuffer fullString = new StringBuffer();
		int indentation = 0;
		// Tokens are a single bracket, a single comma, or a run of any other characters, so every
		// character of the input is matched exactly once; for "A[B,C]" the tokens are A, [, B,
		// ",", C, ].
		String regex = "\\[|\\]|,|[^\\[\\],]+";
		Pattern resultsPattern = Pattern.compile(regex);
		Matcher matcher = resultsPattern.matcher(input);
		while(matcher.find())
		{
			String match = matcher.group();
			// An opening bracket stays on the line of the text before it and raises the depth for
			// the values inside.
			if(match.equals("["))
			{
				fullString.append(match);
				indentation++;				// indent when l bracket is found
			}
			else if(match.equals("]"))
			{
				fullString.append(LINE_SEPARATOR);
				indentation--;
				fullString.append(getIndentation(indentation)); // indent backwards when r bracket found
				fullString.append(match);
			}
			else if(match.equals(","))
			{
				fullString.append(match);
			}
			else
			{
				fullString.append(LINE_SEPARATOR);
				fullString.append(getIndentation(indentation)); // indent whenever a value is found
				fullString.append(match);
			}
		}
		return fullString.toString();
	}
	
	/* Returns the correct indentation based on the number of preceding tabs */
	private String getIndentation(int tabs)
	{
		// Returns an empty string for zero or negative depth; each level adds four spaces.
		StringBuffer indentation = new StringBuffer();	
		for(int i = 0; i<tabs; i++)
		{
			indentation.append(INDENTATION);			
		}
		return indentation.toString();
	}
	/**
	 * Returns the string representation of the SystemCheckResults object,
	 * containing the string representations of the dependency and integrity
	 * check results.
	 * 
	 * @return The string representation of the SystemCheckResults object.
	 */
	public String toString() {
		// This format is what toFullString parses, so nested results that contain brackets or
		// commas in their text are split at those characters too.
		return 	new StringBuffer().append("SystemCheckResults[")
			.append(cdResults)
			.append(",")
			.append(icResults)
			.append("]")
			.toString();
	}
}
