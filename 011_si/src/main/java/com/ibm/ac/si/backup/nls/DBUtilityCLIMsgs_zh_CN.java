/*
 * Holds the Simplified Chinese messages of the database backup and restore command-line utility in
 * a java.util.ListResourceBundle. Its thirteen key constants and thirteen CONTENTS rows match the
 * pt_BR bundle key for key, so the same key resolves whichever locale is loaded. In each message
 * the ACUDB code, the placeholders, the command syntax and the example paths stay in ASCII. Only
 * the prose is written as Unicode escapes.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * Selected by its _zh_CN suffix: ResourceBundle.getBundle with base name
 * com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs and Locale.SIMPLIFIED_CHINESE (zh_CN) loads this class
 * before any parent bundle.
 */
public class DBUtilityCLIMsgs_zh_CN  extends ListResourceBundle
{
    /**
     * Unlike the pt_BR class, the notice here is in English. It is a plain constant outside
     * CONTENTS and cannot be fetched through the bundle.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Systems ACOMSIT00 (C) Copyright Northwind Systems 2003, 2004. " +
        "All Rights Reserved US Government Users Restricted Rights - Use, duplication, " +
        "or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    /**
     * A literal copy of this class's fully qualified name; it does not follow a rename or move
     * automatically.
     */
    public static final String CLASS_NAME="com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_zh_CN";

    /**
     * These values are the lookup keys themselves and must stay identical to the pt_BR bundle's.
     * If one locale spells a key differently, a lookup for that key misses there and falls back to
     * a parent bundle or throws MissingResourceException.
     */
    public static final String backupdb                       = "backupdb";
    public static final String restoredb                      = "restoredb";
    /**
     * In this message {0} appears once in the -b description and once in the -r description, so a
     * single argument fills both places.
     */
    public static final String Usage_java_backup_restore      = "Usage_java_backup_restore";
    public static final String Dir_created                    = "Dir_created";
    /**
     * Placeholders are positional: {0} must stay the command here and in dbRequest_failed, and {1}
     * the return code, wherever the translation places them in the sentence.
     */
    public static final String dbreques_success               = "dbreques_success";
    public static final String dbRequest_failed               = "dbRequest_failed";
    public static final String backupDBNotExist               = "backupDBNotExist";
    /**
     * As in the pt_BR bundle, this is the only code ending in W; all the other non-help messages
     * end in E.
     */
    public static final String startDBWarning                 = "startDBWarning";
    public static final String stopDBWarning                  = "stopDBWarning";
    public static final String backupFileExists               = "backupFileExists";
    public static final String invalidBackupFile              = "invalidBackupFile";
    /**
     * Like backupFileExists, invalidBackupFile and restoreFileInvalid, this message takes one
     * argument, {0}, which is the backup file path.
     */
    public static final String restoreFileNotExists           = "restoreFileNotExists";
    public static final String restoreFileInvalid             = "restoreFileInvalid";


    /**
     * Returns an array containing the key-value pairs for the resource bundle.
     *
     * @return the array of key-value pairs
     */
    @Override
	public Object[][] getContents()
    {
        // ListResourceBundle builds its internal key map from this array the first time a key is
        // requested. Because the method returns the static array itself, every bundle instance of
        // this class reads the same rows.
        return CONTENTS;
    }


    /**
     * Unicode escapes are converted before compilation, so these strings hold the Chinese
     * characters regardless of the source file's encoding, while the file itself stays ASCII.
     * Tokens such as file_name, -b, -r, bkrs.jar and the ACUDB codes are left unescaped so that
     * they read the same in every locale.
     */
    private static final  Object[][] CONTENTS =
    {
        {
            backupdb ,"ACUDB0001I \n\u6570\u636E\u5E93\u5907\u4EFD\u547D\u4EE4\u7684\u4FE1\u606F\uFF1A" +
                      "backupdb [file_name]\n[file_name]\t\u4F7F\u7528\u6B64\u9009\u9879" +
                      "\u53EF\u6307\u5B9A\u5B58\u50A8\u6570\u636E\u5E93\u5907\u4EFD" +
                      "\u4FE1\u606F\u7684\u6587\u4EF6\u7684\u6807\u51C6\u540D\u79F0\u3002" +
                      "\u6587\u4EF6\u8DEF\u5F84\u4E2D\u6307\u5B9A\u7684\u4EFB\u4F55\u76EE" +
                      "\u5F55\u5FC5\u987B\u5DF2\u5B58\u5728\uFF0C" +
                      "Deployment Engine \u5C06\u4E0D\u4F1A\u521B\u5EFA\u65B0\u76EE\u5F55\u3002" +
                      "\u8BF7\u6307\u5B9A\u65B0\u6587\u4EF6\uFF0C" +
                      "\u800C\u4E0D\u662F\u73B0\u6709\u6587\u4EF6\u3002" +
                      "\u4E3A\u9632\u6B62\u4E0D\u614E\u4E22\u5931\u6570\u636E\uFF0C" +
                      "Deployment Engine \u5C06\u4E0D\u4F1A\u8986\u76D6" +
                      "\u73B0\u6709\u7684\u5907\u4EFD\u6587\u4EF6\u3002" +
                      "\u5982\u679C\u672A\u6307\u5B9A file_name \u9009\u9879\uFF0C " +
                      "\u5219\u6570\u636E\u5E93\u5907\u4EFD\u4FE1\u606F\u4F1A\u5B58\u50A8" +
                      "\u5728\u7F3A\u7701\u6587\u4EF6\u4E2D\uFF0C\u8BE5\u6587\u4EF6\u4EE5\u5F53" +
                      "\u524D\u65F6\u95F4\u6233\u8BB0\u547D\u540D\u5E76\u4F4D\u4E8E\u76EE" +
                      "\u5F55 {0} \u4E2D\u3002\u793A\u4F8B\u547D\u4EE4\uFF1Abackupdb c:\\si\\sibackup.zip"
        },        
        {
            restoredb ,"ACUDB0002I \n\u6570\u636E\u5E93\u6062\u590D\u547D\u4EE4\u7684\u4FE1\u606F\uFF1A" +
            		"restoredb [file_name]\n[file_name]\t\u4F7F\u7528\u6B64\u9009\u9879" +
            		"\u53EF\u6307\u5B9A\u80FD\u4ECE\u4E2D\u68C0\u7D22\u548C\u6062\u590D" +
            		"\u6570\u636E\u5E93\u5907\u4EFD\u4FE1\u606F\u7684\u6709\u6548\u6570" +
            		"\u636E\u5E93\u5907\u4EFD\u6587\u4EF6\u7684\u6807\u51C6\u540D\u79F0\u3002" +
            		"\u6570\u636E\u5E93\u5907\u4EFD\u6587\u4EF6\u7684\u7248\u672C\u5FC5\u987B" +
            		"\u4E0E\u5F53\u524D\u8BA1\u7B97\u673A\u4E0A\u8FD0\u884C\u7684 " +
            		"Deployment Engine \u7248\u672C\u76F8\u5339\u914D\u3002" +
            		"\u5982\u679C\u672A\u6307\u5B9A file_name \u9009\u9879\uFF0C" +
            		"\u5219\u4F1A\u4ECE\u4F4D\u4E8E\u76EE\u5F55 {0} \u4E2D\u7684" +
            		"\u6700\u65B0\u5907\u4EFD\u6587\u4EF6\u4E2D\u68C0\u7D22\u6570\u636E" +
            		"\u5E93\u5907\u4EFD\u4FE1\u606F\u3002\u793A\u4F8B\u547D\u4EE4\uFF1A" +
            		"restoredb c:\\si\\sibackup.zip"
        },
        {
            Usage_java_backup_restore ,"ACUDB0003I \n\u6570\u636E\u5E93\u5907\u4EFD\uFF0F" +
            		"\u6062\u590D\u547D\u4EE4\u7684\u4FE1\u606F\uFF1A" +
                       "java -jar bkrs.jar -b [file_name] | -r [file_name]\n" +
                       "-b [file_name]\t\u6B64\u9009\u9879\u7528\u4E8E\u5907\u4EFD" +
                       "\u6570\u636E\u5E93\u5E76\u5C06\u6570\u636E\u5E93\u4FE1\u606F" +
                       "\u5B58\u50A8\u5728\u4E00\u4E2A\u4F7F\u7528\u6807\u51C6\u6587" +
                       "\u4EF6\u540D\u6307\u5B9A\u7684\u5907\u4EFD\u6587\u4EF6\u4E2D\u3002" +
                       "\u6709\u6548\u6587\u4EF6\u8DEF\u5F84\u662F\u5FC5\u9700\u7684\uFF0C" +
                       "\u56E0\u4E3A Deployment Engine \u4E0D\u4F1A\u521B\u5EFA" +
                       "\u65B0\u76EE\u5F55\u3002\u6307\u5B9A\u7684\u6587\u4EF6\u5E94\u4E3A" +
                       "\u65B0\u6587\u4EF6\uFF0C\u800C\u4E0D\u662F\u5DF2\u5B58\u5728" +
                       "\u7684\u6587\u4EF6\u3002\u4E3A\u9632\u6B62\u4E0D\u614E\u4E22\u5931" +
                       "\u6570\u636E\uFF0CDeployment Engine \u5C06\u4E0D\u4F1A\u8986\u76D6" +
                       "\u73B0\u6709\u7684\u5907\u4EFD\u6587\u4EF6\u3002\u5982\u679C\u672A" +
                       "\u4F7F\u7528 -b \u9009\u9879\u6307\u5B9A\u6587\u4EF6\u540D\uFF0C " +
                       "\u5219\u6570\u636E\u5E93\u5907\u4EFD\u4FE1\u606F\u4F1A\u5B58\u50A8" +
                       "\u5728\u7F3A\u7701\u6587\u4EF6\u4E2D\uFF0C\u8BE5\u6587\u4EF6\u4EE5" +
                       "\u5F53\u524D\u65F6\u95F4\u6233\u8BB0\u547D\u540D\u5E76\u4F4D\u4E8E" +
                       "\u76EE\u5F55 {0} \u4E2D\u3002\u793A\u4F8B\u547D\u4EE4\uFF1A" +
                       "java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" +
                       "-r [file_name]\t\u6B64\u9009\u9879\u7528\u4E8E\u4ECE\u4E00" +
                       "\u4E2A\u4F7F\u7528\u6807\u51C6\u6587\u4EF6\u540D\u6307\u5B9A" +
                       "\u7684\u6709\u6548\u6570\u636E\u5E93\u5907\u4EFD\u6587\u4EF6" +
                       "\u4E2D\u68C0\u7D22\u4FE1\u606F\uFF0C\u7136\u540E\u6062\u590D" +
                       "\u6570\u636E\u5E93\u3002\u6570\u636E\u5E93\u5907\u4EFD\u6587\u4EF6" +
                       "\u7684\u7248\u672C\u5FC5\u987B\u4E0E\u5F53\u524D\u7684 " +
                       "Deployment Engine \u7248\u672C\u76F8\u5339\u914D\u3002\u5982\u679C" +
                       "\u672A\u4F7F\u7528 -r \u9009\u9879\u6307\u5B9A\u6587\u4EF6\u540D\uFF0C " +
                       "\u5219\u4F1A\u4ECE\u76EE\u5F55 {0} \u4E2D\u7684\u6700\u65B0" +
                       "\u5907\u4EFD\u6587\u4EF6\u4E2D\u68C0\u7D22\u6570\u636E\u5E93" +
                       "\u5907\u4EFD\u4FE1\u606F\u3002\u793A\u4F8B\u547D\u4EE4\uFF1A" +
                       "java -jar bkrs.jar -r c:\\si\\sibackup.zip"
        },
        {
            Dir_created ,"ACUDB0004I \u6570\u636E\u5E93\u5907\u4EFD\u547D\u4EE4" + 
                         "\u5DF2\u53D1\u51FA\uFF0C\u4F46\u76EE\u5F55 {0}\uFF08\u5B58" +
                         "\u50A8\u6570\u636E\u5E93\u5907\u4EFD\u4FE1\u606F\u7684" +
                         "\u7F3A\u7701\u76EE\u5F55\uFF09\u4E0D\u5B58\u5728\u3002" +
                         "Deployment Engine \u5C06\u521B\u5EFA\u8BE5\u76EE\u5F55\u3002"
        },
        {
            dbreques_success ,"ACUDB0005I {0} \u547D\u4EE4\u5DF2\u6210\u529F" +
            		"\u5B8C\u6210\u3002"
            
        },
        {
            dbRequest_failed ,"ACUDB0006E {0} \u547D\u4EE4\u5DF2\u5931\u8D25\uFF0C" +
            		"\u8FD4\u56DE\u7801\u4E3A {1}\u3002"
        },
        {
            backupDBNotExist ,"ACUDB0007E Deployment Engine \u65E0\u6CD5" +
            		"\u5728\u5907\u4EFD\u76EE\u5F55 {0} \u4E2D\u627E\u5230\u4EFB\u4F55" +
            		"\u6570\u636E\u5E93\u5907\u4EFD\u6587\u4EF6\u3002\u6570\u636E\u5E93" +
            		"\u672A\u6062\u590D\u3002"
        },
        {
            startDBWarning ,"ACUDB0008W \u6570\u636E\u5E93" +
            		"\u6062\u590D\u547D\u4EE4\u5DF2\u6210\u529F\u5B8C\u6210\uFF0C" +
            		"\u4F46 Deployment Engine \u65E0\u6CD5\u91CD\u65B0" +
            		"\u542F\u52A8\u6570\u636E\u5E93\u670D\u52A1\u3002"
        },
        {
            stopDBWarning ,"ACUDB0009E Deployment Engine \u65E0\u6CD5" +
            		"\u505C\u6B62\u6570\u636E\u5E93\u670D\u52A1\u3002\u6570\u636E\u5E93" +
            		"\u672A\u6062\u590D\u3002"
        },
        {
            backupFileExists ,"ACUDB0010E \u6307\u5B9A\u7684\u6570\u636E\u5E93" +
            		"\u5907\u4EFD\u6587\u4EF6 {0} \u5DF2\u5B58\u5728\u3002" +
            		"\u4E3A\u9632\u6B62\u8986\u76D6\u5F53\u524D\u6587\u4EF6\u4E2D\u7684" +
            		"\u4EFB\u4F55\u5907\u4EFD\u6570\u636E\uFF0CDeployment Engine \u672A" +
            		"\u5904\u7406\u6570\u636E\u5E93\u5907\u4EFD\u547D\u4EE4\u3002"
        },
        {
            invalidBackupFile ,"ACUDB0011E Deployment Engine \u65E0\u6CD5" +
            		"\u521B\u5EFA\u6307\u5B9A\u7684\u6570\u636E\u5E93\u5907\u4EFD" +
            		"\u6587\u4EF6 {0}\u3002\u6570\u636E\u5E93\u672A\u5907\u4EFD\u3002"
        },
        {
            restoreFileNotExists ,"ACUDB0012E Deployment Engine \u65E0\u6CD5" +
            		"\u627E\u5230\u6216\u8BFB\u53D6\u6307\u5B9A\u7684\u6570\u636E" +
            		"\u5E93\u5907\u4EFD\u6587\u4EF6 {0}\u3002\u6570\u636E\u5E93\u672A" +
            		"\u6062\u590D\u3002 "
        },
        {
            restoreFileInvalid ,"ACUDB0013E \u6307\u5B9A\u7684\u6570\u636E\u5E93" +
            		"\u5907\u4EFD\u6587\u4EF6 {0} \u4E0D\u5305\u542B\u6570\u636E\u5E93" +
            		"\u5185\u5BB9\u3002\u6570\u636E\u5E93\u672A\u6062\u590D\u3002"
        }
    };
}
