package com.ibm.ci.siex.cli.main;

import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a validation rules XML file into one ValidatorCommandRule and a Vector of
 * ValidatorParameterRule, one for each parameter element. The file looks like:
 * <pre>
 * &lt;validator&gt;
 *   &lt;command&gt;
 *     &lt;commandName&gt;sibackupdb&lt;/commandName&gt;
 *     &lt;commandRequiredParms&gt;-bfile&lt;/commandRequiredParms&gt;   (repeatable)
 *     &lt;commandLoggerName&gt;com.ibm.ci.siex.cli.sibackupdb&lt;/commandLoggerName&gt;
 *     &lt;commandUsageMessage&gt;SIBACKUPDB_USAGE&lt;/commandUsageMessage&gt;
 *     &lt;commandDisplayMessage&gt;yes&lt;/commandDisplayMessage&gt;
 *   &lt;/command&gt;
 *   &lt;parameter&gt;
 *     &lt;parameterName&gt;-bfile&lt;/parameterName&gt;           (repeatable: synonyms)
 *     &lt;requiresValue&gt;yes&lt;/requiresValue&gt;
 *     &lt;valueType&gt;string&lt;/valueType&gt;
 *     &lt;valueMultipleAllowed&gt;1&lt;/valueMultipleAllowed&gt;
 *     &lt;excludeParms&gt;-unschd&lt;/excludeParms&gt;             (repeatable)
 *   &lt;/parameter&gt;
 * &lt;/validator&gt;
 * </pre>
 * Each element under command and parameter is named after the rule field it sets; list fields
 * (commandRequiredParms, parameterName, dependsOnParms, dependsOnEither, ignoreIfParms,
 * excludeParms, excludeExceptOne, valueWildcards, valueSelection) take one element per entry, in
 * order. The yes/no fields (caseSensitivity, requiresValue, valueDefault, valueValidateFile,
 * valueValidateHost) are "no" unless given.
 * Errors are logged here and never thrown, so the caller always gets a command rule.
 */
public class ValidatorParser extends DefaultHandler {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.main"); //$NON-NLS-1$

    private static final String NO = "no"; //$NON-NLS-1$

    private ValidatorCommandRule validatorCommandRule = null;

    /**
     * Replaced at every parse, so a second parse does not add to the rules of the first.
     */
    private Vector validatorParameterRuleVectors = new Vector();

    private ValidatorParameterRule parameterRule = null;

    private int entries = 0;

    /**
     * Counts the commandRequiredParms of the whole file; it is reset only when a parse starts.
     */
    private int requiredIndex = 0;

    /**
     * Each list field fills its own slots from 0, and all of them start again at 0 for each
     * parameter element.
     */
    private int nameIndex, dependsOnIndex, dependsOnEitherIndex, ignoreIfIndex, excludeIndex,
            excludeExceptOneIndex, wildcardsIndex, selectionIndex;

    /**
     * SAX can hand the text of one element over in several characters calls, so it is collected
     * here until the element ends.
     */
    private StringBuffer text = new StringBuffer();

    /**
     * Parses the rules file.
     *
     * @param file name of the rules XML file.
     * @param entries size of each list in the rules.
     */
    public void parseXML(String file, int entries) {
        this.entries = entries;
        // A new command rule is made before parsing, so it exists even if the file cannot be read.
        validatorCommandRule = new ValidatorCommandRule(entries);
        validatorParameterRuleVectors = new Vector();
        requiredIndex = 0;
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new File(file), this);
        } catch (SAXParseException e) {
            // Caught before SAXException, which it extends; swapped, this handler could never run.
            logger.log(Level.SEVERE, "CannotParseRuleFile", e); //$NON-NLS-1$
        } catch (SAXException e) {
            // Whatever was parsed before the error stays in the rules the caller gets.
            logger.log(Level.SEVERE, "ErrorParsingRuleFileSaxStack", file); //$NON-NLS-1$
            logger.log(Level.SEVERE, "ExceptionStack", e); //$NON-NLS-1$
        } catch (ParserConfigurationException e) {
            logger.log(Level.SEVERE, "ErrorParsingRuleFileParseStack", file); //$NON-NLS-1$
            logger.log(Level.SEVERE, "ExceptionStack", e); //$NON-NLS-1$
        } catch (IOException e) {
            logger.log(Level.SEVERE, "ErrorReadingRuleFileIOStack", file); //$NON-NLS-1$
            logger.log(Level.SEVERE, "ExceptionStack", e); //$NON-NLS-1$
        }
    }

    public ValidatorCommandRule getValidatorCommandRule() {
        return validatorCommandRule;
    }

    public Vector getValidatorParameterRuleVectors() {
        return validatorParameterRuleVectors;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared so text that comes before a child element, such as indentation, does not end up
        // in that child's value.
        text.setLength(0);
        if (qName.equals("parameter")) { //$NON-NLS-1$
            parameterRule = new ValidatorParameterRule(entries);
            // The yes/no fields start as "no", so any that the file leaves out stay "no".
            parameterRule.setParameterCaseSensitivityValue(NO);
            parameterRule.setParameterRequiresValue(NO);
            parameterRule.setParameterValueDefaultValue(NO);
            parameterRule.setParameterValueValidateFileValue(NO);
            parameterRule.setParameterValueValidateHostValue(NO);
            nameIndex = dependsOnIndex = dependsOnEitherIndex = ignoreIfIndex = excludeIndex = 0;
            excludeExceptOneIndex = wildcardsIndex = selectionIndex = 0;
        }
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Trimmed so the newlines and indentation around a value do not become part of it.
        String value = text.toString().trim();
        text.setLength(0);
        // These only hold other elements. This test must come before the startsWith test, since
        // "command" itself starts with "command".
        if (qName.equals("validator") || qName.equals("command")) { //$NON-NLS-1$ //$NON-NLS-2$
        } else if (qName.equals("parameter")) { //$NON-NLS-1$
            validatorParameterRuleVectors.add(parameterRule);
            parameterRule = null;
        } else if (qName.startsWith("command")) { //$NON-NLS-1$
            endCommandElement(qName, value);
        } else if (parameterRule != null) {
            endParameterElement(qName, value);
        } else {
            // Unknown elements are logged and skipped; parsing goes on.
            logger.log(Level.SEVERE, "SomethingWrong", qName); //$NON-NLS-1$
        }
    }

    private void endCommandElement(String qName, String value) {
        if (qName.equals("commandName")) { //$NON-NLS-1$
            validatorCommandRule.setCommandNameValue(value);
        } else if (qName.equals("commandNumberOfParms")) { //$NON-NLS-1$
            validatorCommandRule.setCommandNumberOfParmsValue(value);
        } else if (qName.equals("commandRequiredParms")) { //$NON-NLS-1$
            // Each commandRequiredParms element takes the next slot, in file order.
            validatorCommandRule.setCommandRequiredParmsValue(value, requiredIndex++);
        } else if (qName.equals("commandLoggerName")) { //$NON-NLS-1$
            validatorCommandRule.setCommandLoggerNameValue(value);
        } else if (qName.equals("commandUsageMessage")) { //$NON-NLS-1$
            validatorCommandRule.setCommandUsageMessageValue(value);
        } else if (qName.equals("commandDisplayMessage")) { //$NON-NLS-1$
            validatorCommandRule.setCommandDisplayMessageValue(yesNo(value));
        } else {
            logger.log(Level.SEVERE, "SomethingWrong", qName); //$NON-NLS-1$
        }
    }

    private void endParameterElement(String qName, String value) {
        ValidatorParameterRule rule = parameterRule;
        if (qName.equals("parameterName")) { //$NON-NLS-1$
            // Synonym names are stored in the order they appear.
            rule.setParameterNameValue(value, nameIndex++);
        } else if (qName.equals("dependsOnParms")) { //$NON-NLS-1$
            rule.setParameterDependsOnParmsValue(value, dependsOnIndex++);
        } else if (qName.equals("dependsOnEither")) { //$NON-NLS-1$
            rule.setParameterDependsOnEitherValue(value, dependsOnEitherIndex++);
        } else if (qName.equals("ignoreIfParms")) { //$NON-NLS-1$
            rule.setParameterIgnoreIfParmsValue(value, ignoreIfIndex++);
        } else if (qName.equals("excludeParms")) { //$NON-NLS-1$
            rule.setParameterExcludeParmsValue(value, excludeIndex++);
        } else if (qName.equals("excludeExceptOne")) { //$NON-NLS-1$
            rule.setParameterExcludeExceptOneValue(value, excludeExceptOneIndex++);
        } else if (qName.equals("valueWildcards")) { //$NON-NLS-1$
            rule.setParameterValueWildcardsValue(value, wildcardsIndex++);
        } else if (qName.equals("valueSelection")) { //$NON-NLS-1$
            rule.setParameterValueSelectionValue(value, selectionIndex++);
        } else if (qName.equals("caseSensitivity")) { //$NON-NLS-1$
            rule.setParameterCaseSensitivityValue(yesNo(value));
        } else if (qName.equals("requiresValue")) { //$NON-NLS-1$
            rule.setParameterRequiresValue(yesNo(value));
        } else if (qName.equals("valueDefault")) { //$NON-NLS-1$
            rule.setParameterValueDefaultValue(yesNo(value));
        } else if (qName.equals("valueValidateFile")) { //$NON-NLS-1$
            rule.setParameterValueValidateFileValue(yesNo(value));
        } else if (qName.equals("valueValidateHost")) { //$NON-NLS-1$
            rule.setParameterValueValidateHostValue(yesNo(value));
        } else if (qName.equals("valueType")) { //$NON-NLS-1$
            rule.setParameterValueTypeValue(value);
        } else if (qName.equals("valueRangeMin")) { //$NON-NLS-1$
            rule.setParameterValueRangeMinValue(value);
        } else if (qName.equals("valueRangeMax")) { //$NON-NLS-1$
            rule.setParameterValueRangeMaxValue(value);
        } else if (qName.equals("valueMultipleAllowed")) { //$NON-NLS-1$
            rule.setParameterValueMultipleAllowedValue(value);
        } else if (qName.equals("messageInformation")) { //$NON-NLS-1$
            rule.setParameterMessageInformationValue(value);
        } else if (qName.equals("messageWarning")) { //$NON-NLS-1$
            rule.setParameterMessageWarningValue(value);
        } else if (qName.equals("messageError")) { //$NON-NLS-1$
            rule.setParameterMessageErrorValue(value);
        } else {
            logger.log(Level.SEVERE, "SomethingWrong", qName); //$NON-NLS-1$
        }
    }

    /**
     * A yes/no field holds "yes" or "no"; any other text is reported and taken as "no".
     */
    private String yesNo(String value) {
        // The comparison is case-sensitive: "Yes" or an empty element is logged and taken as "no".
        if (!value.equals("yes") && !value.equals(NO)) { //$NON-NLS-1$
            logger.log(Level.SEVERE, "SomethingWrongValue", value); //$NON-NLS-1$
            return NO;
        }
        return value;
    }
}
