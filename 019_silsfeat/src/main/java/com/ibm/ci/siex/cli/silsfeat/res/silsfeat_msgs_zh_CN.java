package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * <p>
 * This file contains the externalized strings in Chinese for
 * the Software Install utility tool silsfeat
 * </p>
 * 
 */
public class silsfeat_msgs_zh_CN extends ListResourceBundle {
    /**
     * Constructor
     */
    public silsfeat_msgs_zh_CN() {
        // Explicit call to the ListResourceBundle constructor; the class must keep a public
        // no-argument constructor because ResourceBundle.getBundle instantiates it reflectively.
        super();
    }
    
    /**
     * The joined literals form one compile-time constant; it is not a row of CONTENTS, so no key
     * lookup on this bundle reaches it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example " + //$NON-NLS-1$
            "(C) Copyright Example Corp. 2004, 2006. " + //$NON-NLS-1$
            "All Rights Reserved US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication, or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
            "Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Class name
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_zh_CN"; //$NON-NLS-1$

    
    /**
     * Key constants for the command's name line, one-line description, usage screen and help
     * screen. Their values equal their names and match the first element of a CONTENTS row. In the
     * usage and help texts the option placeholders stay in English, unlike the Swedish bundle, and
     * usage lists two forms, one requiring -disc and one requiring -uuid.
     */
    public static final String SILISTFEATURE_NAME       = "SILISTFEATURE_NAME"; //$NON-NLS-1$
    public static final String SILISTFEATURE_INFO       = "SILISTFEATURE_INFO"; //$NON-NLS-1$
    public static final String SILISTFEATURE_USAGE      = "SILISTFEATURE_USAGE"; //$NON-NLS-1$
    /**
     * The help text keeps -v, -field, the format names xml, text, html and csv, and the field
     * names featname, featid and featinstalldate literal, so they read the same as in the other
     * locale.
     */
    public static final String SILISTFEATURE_HELP       = "SILISTFEATURE_HELP"; //$NON-NLS-1$
    
    /**
     * line string
     */
    public static final String START_END_LINE           = "START_END_LINE"; //$NON-NLS-1$
    
    /**
     * i18n string keys
     */
    public static final String CannotCreateQuery            = "CannotCreateQuery"; //$NON-NLS-1$
    /**
     * Each of these keys' messages begins with an ASCII message identifier ahead of the translated
     * words, and the identifiers are the same as in the Swedish table.
     */
    public static final String CannotGetResultFromSI        = "CannotGetResultFromSI"; //$NON-NLS-1$
    public static final String ListFeatureException         = "ListFeatureException"; //$NON-NLS-1$
    public static final String ListFeatureExceptionStack    = "ListFeatureExceptionStack"; //$NON-NLS-1$
    /**
     * SEELOG's message contains the placeholder {0}. A caller formatting it with MessageFormat
     * substitutes its first argument there, such as a log file name, whereas fetching it with
     * getString alone returns the braces unchanged.
     */
    public static final String SEELOG                       = "SEELOG"; //$NON-NLS-1$
    
    /**
     * Key for the success message, whose text begins with a newline so it prints below earlier
     * output.
     */
    public static final String SILISTFEATURE_SUCCESS            = "SILISTFEATURE_SUCCESS"; //$NON-NLS-1$
    
    
    /**
     * Define the table of strings.
     */
    private static final Object[][] CONTENTS = {

        
        {SILISTFEATURE_NAME,
            "\nde_lsfeat\uFF1A"
        }, //$NON-NLS-1$
        
        {SILISTFEATURE_INFO,
            "\u6B64\u547D\u4EE4\u4F1A\u663E\u793A\u5173\u4E8E\u5DF2\u5B89\u88C5\u7684\u5E94\u7528\u7A0B\u5E8F\u529F\u80FD\u90E8\u4EF6\u7684\u4FE1\u606F\uFF0C\u5E76\u53EF\u4EE5\u9009\u62E9\u5C06\u8BE5\u4FE1\u606F\u4FDD\u5B58\u81F3\u6587\u4EF6\u4E2D\u3002\n"
        }, //$NON-NLS-1$
        
        {SILISTFEATURE_USAGE,
            "\u547D\u4EE4\u8BED\u6CD5\uFF1A\n"   + //$NON-NLS-1$
            "de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n"     + //$NON-NLS-1$
            "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" + //$NON-NLS-1$
            "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" + //$NON-NLS-1$ 
            "\t\t[-v | -verbose]\n" + //$NON-NLS-1$
            "de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n"     + //$NON-NLS-1$
            "\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" + //$NON-NLS-1$
            "\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" + //$NON-NLS-1$
            "\t\t[-v | -verbose]\n" + //$NON-NLS-1$
            "de_lsfeat\t-help | -h | -?\n"                     + //$NON-NLS-1$
            "de_lsfeat\t-usage\n"                              //$NON-NLS-1$
        }, //$NON-NLS-1$
        
        {SILISTFEATURE_HELP,
            "\u547D\u4EE4\u9009\u9879\uFF1A\n"   + //$NON-NLS-1$
            "-uuid <UUID>\n"                    + //$NON-NLS-1$
            "\u6307\u5B9A\u5E94\u7528\u7A0B\u5E8F\u7684\u552F\u4E00\u6807\u8BC6\u3002\u5C3D\u7BA1\u503C <UUID> \u5BF9\n" + //$NON-NLS-1$
           "\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u662F\u552F\u4E00\u7684\uFF0C\u4F46\u5BF9\u6BCF\u4E2A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u5E76\u4E0D\u662F\u552F\u4E00\u7684\u3002\u56E0\u6B64\uFF0C\n" + //$NON-NLS-1$
           "\u8FD8\u5FC5\u987B\u4E3A\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u6307\u5B9A\u5224\u522B\u5F0F\u6765\u552F\u4E00\u5730\n" + //$NON-NLS-1$
            "\u8BC6\u522B\u5B83\u3002\n"                         + //$NON-NLS-1$
            "-disc <discriminant>\n"            + //$NON-NLS-1$
            "\u8BC6\u522B\u7279\u5B9A\u7684\u5DF2\u5B89\u88C5\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\u5728 Deployment Engine \u4E2D\uFF0C\n" + //$NON-NLS-1$
            "\u503C <discriminant> \u901A\u5E38\u662F\uFF08\u4F46\u4E0D\u603B\u662F\uFF09\n" +   //$NON-NLS-1$
            "\u5E94\u7528\u7A0B\u5E8F\u7684\u5B89\u88C5\u76EE\u5F55\u8DEF\u5F84\u3002\u4F46\u662F\u5224\u522B\u5F0F\u53EF\u4EE5\u5177\u6709\n" + //$NON-NLS-1$
            "\u9664\u5B89\u88C5\u76EE\u5F55\u4EE5\u5916\u7684\u6807\u8BC6\u3002\u540C\u65F6\u6307\u5B9A -uuid \u548C -disc \u9009\u9879\n" + //$NON-NLS-1$
            "\u53EF\u552F\u4E00\u5730\u8BC6\u522B\u5DF2\u5B89\u88C5\u7684\u5E94\u7528\u7A0B\u5E8F\u5B9E\u4F8B\u3002\n" + //$NON-NLS-1$
            "-featid <featureID_1> <featureID_2> ... <featureID_n>\n" + //$NON-NLS-1$
            "\u6307\u5B9A\u4E00\u4E2A\u6216\u591A\u4E2A\u529F\u80FD\u90E8\u4EF6\u6807\u8BC6\uFF08\u7528\u7A7A\u683C\u9694\u5F00\uFF09\uFF0C\u5E76\u6307\u793A\u8981\n" + //$NON-NLS-1$
            "\u67E5\u8BE2\u7684\u529F\u80FD\u90E8\u4EF6\u3002\n"                         + //$NON-NLS-1$
            "-ofile <filename>\n"               + //$NON-NLS-1$
            "\u6307\u5B9A\u4FDD\u5B58\u67E5\u8BE2\u7ED3\u679C\u7684\u8F93\u51FA\u6587\u4EF6\u540D\u79F0\u3002\n" + //$NON-NLS-1$
            "\u5982\u679C\u60A8\u672A\u6307\u5B9A -ofile \u9009\u9879\uFF0C\u5219\u4F1A\u663E\u793A\u67E5\u8BE2\u7ED3\u679C\uFF0C\u4F46\u4E0D\u4F1A\n" + //$NON-NLS-1$
            "\u5C06\u5B83\u4EEC\u4FDD\u5B58\u5230\u8F93\u51FA\u6587\u4EF6\u4E2D\u3002\n" +    //$NON-NLS-1$
            "-fmt <format>\n"                   + //$NON-NLS-1$
            "\u6307\u5B9A\u67E5\u8BE2\u7ED3\u679C\u7684\u683C\u5F0F\u3002\u6B64\u9009\u9879\u652F\u6301\u4EE5\u4E0B\n" + //$NON-NLS-1$ 
            "\u683C\u5F0F\uFF1Axml\u3001text\u3001html \u6216 csv\u3002\u5982\u679C\u672A\u6307\u5B9A\u683C\u5F0F\uFF0C\u5C06\u4F7F\u7528\u7F3A\u7701\u503C text\u3002\n" + //$NON-NLS-1$
            "-v | -verbose\n"                   + //$NON-NLS-1$
            "\u5728\u67E5\u8BE2\u7ED3\u679C\u4E2D\u663E\u793A\u6240\u6709\u5E94\u7528\u7A0B\u5E8F\u529F\u80FD\u90E8\u4EF6\u548C\u5B50\u529F\u80FD\u90E8\u4EF6\n" + //$NON-NLS-1$
            "\u7684\u5B57\u6BB5\u540D\u79F0\u548C\u5173\u8054\u7684\u503C\u3002\u5F53\u67D0\u4E2A\u529F\u80FD\u90E8\u4EF6\u5305\u542B\u5B50\u529F\u80FD\u90E8\u4EF6\u65F6\uFF0C\n" + //$NON-NLS-1$                  
            "\u6709\u5355\u72EC\u7684\u90E8\u5206\u663E\u793A\u6BCF\u4E2A\u5B50\u529F\u80FD\u90E8\u4EF6\u3002\u8FD9\u90E8\u5206\u5305\u542B\u4E00\u4E2A\u6216\n" + //$NON-NLS-1$
            "\u591A\u4E2A\u5B50\u529F\u80FD\u90E8\u4EF6\u5B57\u6BB5\uFF0C\u6BCF\u4E2A\u5B57\u6BB5\u7531\u5B57\u6BB5\u540D\u79F0\u53CA\u5176\u76F8\u5173\u8054\n" + //$NON-NLS-1$
            "\u7684\u503C\u7EC4\u6210\u3002\u5982\u679C\u67E5\u8BE2\u7ED3\u679C\u4E2D\u672A\u51FA\u73B0\u5B50\u529F\u80FD\u90E8\u4EF6\uFF0C\u5219\u8868\u660E\n" + //$NON-NLS-1$
            "\u8BE5\u5E94\u7528\u7A0B\u5E8F\u6CA1\u6709\u5B50\u529F\u80FD\u90E8\u4EF6\u3002\n" +      //$NON-NLS-1$
            "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +   //$NON-NLS-1$
            "\u4EC5\u663E\u793A\u7F3A\u7701\u5B57\u6BB5\u540D\u79F0\uFF0C\u4EE5\u53CA\u5B83\u4EEC\u7684\u5173\u8054\u503C\u3002\n" + //$NON-NLS-1$
            "\u5728\u8BE5\u9009\u9879\u4E2D\uFF0C\u53EF\u6307\u793A\u4E00\u4E2A\u6216\u591A\u4E2A\u5B57\u6BB5\u540D\u79F0\uFF08\u7528\u7A7A\u683C\u9694\u5F00\uFF09\u3002\u60A8\u53EF\u4EE5\n" + //$NON-NLS-1$
            "\u6307\u5B9A\u4EE5\u4E0B\u4EFB\u610F\u5B57\u6BB5\u540D\u79F0\uFF1Afeatname\u3001featid \u548C featinstalldate\u3002\n" + //$NON-NLS-1$
            "\u5982\u679C\u672A\u6307\u5B9A -field \u9009\u9879\uFF0C\u5219\u4F1A\u663E\u793A\u6240\u6709\u5B57\u6BB5\u3002\n" +      //$NON-NLS-1$
            "-help | -h | -?\n"                 + //$NON-NLS-1$
            "\u663E\u793A\u6B64\u547D\u4EE4\u7684\u5E2E\u52A9\u3002\n"                         + //$NON-NLS-1$
            "-usage\n"                          + //$NON-NLS-1$
            "\u663E\u793A\u6B64\u547D\u4EE4\u7684\u7528\u6CD5\u4FE1\u606F\u3002"                              //$NON-NLS-1$
        }, //$NON-NLS-1$
        
        {START_END_LINE,
            "--------------------------------------------------------------------------------"
        }, //$NON-NLS-1$
        
        {CannotCreateQuery,
            "ACUEX1305E \u65E0\u6CD5\u521B\u5EFA\u67E5\u8BE2\u3002"
        }, //$NON-NLS-1$
        
        {CannotGetResultFromSI,
            "ACUEX1307E \u65E0\u6CD5\u4ECE\u6570\u636E\u5E93\u4E2D\u68C0\u7D22\u5230\u67E5\u8BE2\u7ED3\u679C\u3002"
        }, //$NON-NLS-1$
        
        {ListFeatureException,
            "ACUEX1309E Deployment Engine \u4E2D\u53D1\u751F\u5904\u7406\u9519\u8BEF\uFF0C\u60A8\u65E0\u6CD5\u81EA\u5DF1\u89E3\u51B3\u3002"
        }, //$NON-NLS-1$
        
        {ListFeatureExceptionStack,
            "ACUEX1310E Deployment Engine \u65E0\u6CD5\u5904\u7406 de_lsfeat \u547D\u4EE4\u3002"
        }, //$NON-NLS-1$
        
        {SEELOG,
            "ACUEX1312I \u8BF7\u53C2\u9605\u65E5\u5FD7\u6587\u4EF6 {0} \u4EE5\u83B7\u53D6\u8BE6\u7EC6\u4FE1\u606F\u3002"
        }, //$NON-NLS-1$
        
        {SILISTFEATURE_SUCCESS,
            "\n\u8BF7\u6C42\u5DF2\u6210\u529F\u5B8C\u6210\u3002"
        }, //$NON-NLS-1$
 
    };
    

    /*
     * @see ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static table itself. ListResourceBundle reads it when it first builds its
        // key map, so every key looked up must be present here or in a parent bundle, or getString
        // throws MissingResourceException. A null key or value in the table makes that first load
        // throw NullPointerException, and because every value is a String, getString's cast
        // succeeds for each key. Row order has no effect on lookup.
        return CONTENTS;
    }
    
} // end of class
