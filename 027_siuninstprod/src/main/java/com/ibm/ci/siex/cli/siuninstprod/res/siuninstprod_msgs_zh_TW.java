/*
 * Supplies Traditional Chinese (Taiwan) message texts, as a ListResourceBundle, for a command-line
 * tool that uninstalls applications from the Deployment Engine. Each public key constant holds a
 * string equal to its own name. The private contents table pairs each key with its localized text.
 * Callers fetch texts by key through ResourceBundle, which picks this class for the zh_TW locale
 * by its name suffix.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

public class siuninstprod_msgs_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first lookup to build its key map. A null key or value
	 * in any row of the returned table would make that lookup throw a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

    /**
     * Not a row of the contents table, so this text can't be fetched through the bundle, only read
     * as a class constant.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, " +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Matches the package and class declarations, so it must be kept in step if the class is moved
     * or renamed.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_zh_TW";

    //////////////////////////////////////////////////////////////////////
    ////////////////// Keys for non-NLS String literals
    public static final String SIUNINSTPROD_NAME =
        "SIUNINSTPROD_NAME";
    public static final String SIUNINSTPROD_INFO =
        "SIUNINSTPROD_INFO";
    /**
     * Its text lists the accepted command forms, one per line, with a tab after the command name.
     */
    public static final String SIUNINSTPROD_USAGE =
        "SIUNINSTPROD_USAGE";
    /**
     * Lines end in \n so the text prints as a multi-line block covering -uuid, -disc, -force and
     * the help and usage options.
     */
    public static final String SIUNINSTPROD_HELP =
        "SIUNINSTPROD_HELP";
    public static final String START_END_LINE =
        "START_END_LINE";
    /**
     * Inside this class, the simple name Exception used as an expression refers to this key, not
     * to java.lang.Exception.
     */
    public static final String Exception =
        "Exception";
    public static final String ExceptionStack =
        "ExceptionStack";
    /**
     * Unlike the error texts, this text has no ACUEX message code.
     */
    public static final String SuccessfullyUninstalled =
        "SuccessfullyUninstalled";
    public static final String ProductNotUnique =
    	"ProductNotUnique";
    public static final String ProductCannotBeFound =
    	"ProductCannotBeFound";
    public static final String ProductCannotBeUninstalled =
    	"ProductCannotBeUninstalled";
    public static final String AggregateByOtherProduct =
    	"AggregateByOtherProduct";
    /**
     * This is the only text with a placeholder: {0} takes the log file name, so callers must
     * format it with an argument, for example MessageFormat.format(text, path), before display.
     */
    public static final String SEELOG =
    	"SEELOG";
    public static final String sinotrunning =
    	"sinotrunning";
    
    //////////////////////////////////////////////////////////////////////
    ////////////////// Message texts by key
    private static final Object[][] contents = {
    
        {SIUNINSTPROD_NAME,
            "\n" +
            "de_uninstapp:",
        },
        
        {SIUNINSTPROD_INFO,
            "這個指令會從電腦中移除先前所安裝的應用程式。解除安裝應用程式會從電腦中移除應用程式的所有相關檔案，也 會從 Deployment Engine 安裝資料庫中移除應用程式的所有項目。不過，在移除任何項目之前，Deployment Engine 會先檢查 有沒有任何相依於這個應用程式的其他軟體。\n" +
            "",
        },

		{SIUNINSTPROD_USAGE,
			"指令語法：\n" +
			"de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" +
			"de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" +
			"de_uninstapp\t-help | -h | -?\n" +
			"de_uninstapp\t-usage\n" +
			"",
		},
		
		{SIUNINSTPROD_HELP,
			"指令選項：\n" +
			"-uuid <UUID>\n" +
			"指定應用程式的唯一 ID。雖然每個應用程式的 <UUID> 值都是唯一的，\n" +
			"但對於每個應用程式實例 而言，它並不是唯一的。因此，您\n" +
			"也可能需要指定應用程式實例的區別元件，以便唯一識別它。\n" +
			"\n" +
			"-disc <discriminant>\n" +
			"識別應用程式的特定安裝實例。在 Deployment Engine 中，\n" +
			"<discriminant> 值通常（但不 必然）\n" +
			"是安裝應用程式的目錄路徑。但區別元件也可能\n" +
			"有安裝目錄以外的 ID。-uuid 和 -disc 選項一起指定，\n" +
			"可唯一識別已安裝的應用程式實例。當\n" +
			"解除安裝應用程式時，除非其中一個是唯一的，否則，\n" +
			"請指定區別元件和 UUID。\n" +
			"-force\n" +
			"指定即使發生錯誤，指出檢查失敗，也要移除\n" +
			"應用程式。即使檢查失敗會有風險，仍強制移除\n" +
			"應用程式。例如，強制繼續移除應用程式之後，\n" +
			"任何相依於移除的軟體之軟體都可能無法正常運作。\n" +
			"因此，請小心使用 -force 選項。您最好先咨詢\n" +
			"應用程式支援人員，再使用 -force 選項。如果未指定\n" +
			"這個選項，且有相依的應用系統，指令會傳回一則錯誤\n" +
			"訊息，列出需要移除的相依應用系統的相關 UUID。\n" +
			"-help | -h | -?\n" +
			"顯示這個指令的說明。\n" +
			"-usage\n" +
			"顯示這個指令的用法資訊。",
		},
		
		{START_END_LINE,
			"--------------------------------------------------------------------------------",
		},
		
		{Exception,
			"ACUEX1761E Deployment Engine 內發生您無法自行解決的處理錯誤。",
		},
		
		{ExceptionStack,
			"ACUEX1762E Deployment Engine 無法處理 de_uninstapp 指令。",
		},
		
		{SuccessfullyUninstalled,
			"已順利解除安裝應用程式。",
		},
    
		{ProductNotUnique,
			"ACUEX1765E 未唯一指定應用程式。請一起使用 -uuid 和 -disc 選項。",
		},
		
		{ProductCannotBeFound,
			"ACUEX1766E Deployment Engine 找不到指定的應用程式。",
		},
		
		{ProductCannotBeUninstalled,
			"ACUEX1767E Deployment Engine 無法解除安裝指定的應用程式。",
		},
		
		{AggregateByOtherProduct,
			"ACUEX1769E 您指定的應用程式是另一個應用程式所聚集的。被聚集的應用程式無法直接移除。",
		},
		
		{SEELOG,
			"ACUEX1770I 請參閱日誌檔 {0}，以取得詳細資料。",
		},
		
		{sinotrunning,
			"ACUEX1771E Deployment Engine 沒有回應。請確定 ACSI 服務在執行中。"
		}
    };
}
