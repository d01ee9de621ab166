/*
 * Supplies the Korean texts for the de_instmaint command-line tool as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle can select for a Korean locale by
 * the _ko suffix on the class name. Each public String constant is a lookup key whose value equals
 * its own name, and CONTENTS pairs each key with its localized text. The base class calls
 * getContents on the first lookup and builds its key map from the returned pairs, and a key absent
 * here falls back to the parent bundle of the same base name.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

public class siinstmaint_msgs_ko extends ListResourceBundle {

        public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        /**
         * Holds the fully qualified class name as a literal, so moving or renaming the class
         * leaves it stale unless it is edited by hand.
         */
        public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_ko"; //$NON-NLS-1$
        /**
         * A key's value, not the constant's name, is what lookups match, and it must equal the key
         * in the matching bundles of this family; changing it here alone makes the lookup fall
         * back to the parent or throw MissingResourceException.
         */
        public static final String  SIINSTMAINT_HELP    = "SIINSTMAINT_HELP"; //$NON-NLS-1$
        public static final String  SIINSTMAINT_INFO    = "SIINSTMAINT_INFO"; //$NON-NLS-1$
        /**
         * The text for this key starts with a newline, so the command name prints on a fresh line.
         */
        public static final String  SIINSTMAINT_NAME    = "SIINSTMAINT_NAME"; //$NON-NLS-1$
        public static final String  SIINSTMAINT_USAGE   = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
        /**
         * Maps to a fixed row of 80 dashes, which holds no words and needs no translation.
         */
        public static final String  START_END_LINE      = "START_END_LINE"; //$NON-NLS-1$
        public static final String  Exception                   = "Exception"; //$NON-NLS-1$
        public static final String ExceptionStack   = "ExceptionStack"; //$NON-NLS-1$
        public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
        public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
        /**
         * The pattern "{0} " passes its single argument through with one trailing space and adds
         * no Korean wording.
         */
        public static final String EmptyMessage = "EmptyMessage"; //$NON-NLS-1$
        public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully"; //$NON-NLS-1$
        public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
         /**
          * The plural key's pattern has three slots, {0}, {1} and {2}, while the key below has
          * only {0}, so callers must supply arguments in that slot order.
          */
         public static final String  InstallingMDVs             = "InstallingMDVs"; //$NON-NLS-1$
         public static final String  InstallingMDV              = "InstallingMDV"; //$NON-NLS-1$
         public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$

        /**
         * Returns the static array itself; ListResourceBundle throws NullPointerException if any
         * pair it loads has a null key or value.
         */
        public Object[][] getContents() {
                        return CONTENTS;
        }

        private static final Object[][] CONTENTS = {
                        
         {SIINSTMAINT_HELP , 
            	"명령 옵션:\n" + 
            	"-disc <discriminant>\n" + 
            	"어플리케이션의 특정 설치 인스턴스를 식별합니다. Deployment Engine에서\n" + 
            	"<discriminant> 값은 일반적으로(항상 그런 것은 아님) 어플리케이션이 설치된\n" + 
            	"디렉토리 경로입니다. 하지만 discriminant에 설치 디렉토리가 아닌 ID가 있기도 합니다.\n" + 
            	"이 옵션은 동일한 어플리케이션에 둘 이상의 인스턴스가 설치된 경우\n" + 
            	"필요합니다.\n" + 
            	"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" + 
            	"유지보수로 배포할 소프트웨어 패키지의 파일 이름을\n" + 
            	"지정합니다. -mfile 옵션 값은 수정사항 소프트웨어 패키지의 파일 이름(하나 이상이며 공란으로 구분)\n" + 
            	"이거나 하나의 증분 갱신 소프트웨어 패키지의 파일 이름이 될 수 있습니다.\n" + 
            	"배포 중인 소프트웨어 패키지에 대해 로컬로 명령을 실행하고 있지 않는 경우\n" + 
            	"완전한 파일 이름 값을 지정하십시오.\n" + 
            	"-force\n" + 
            	"점검에 실패했다는 오류와 상관없이 수정사항 또는 증분 갱신 소프트웨어 패키지가\n" + 
            	"설치되도록 지정합니다. 점검에 실패했는데도 유지보수를 강제로\n" + 
            	"처리하는 것은 위험합니다. 예를 들어 메모리 요구사항을 충족시키지 못하여\n" + 
            	"점검에 실패한 경우 배포를 강제로 진행하면 배포에 필요한 메모리가\n" + 
            	"부족하게 되어 결국 유지보수 배포에 실패하게 됩니다.\n" + 
            	"강제로 실행하여 성공할지라도 업그레이드된 어플리케이션은 더 이상\n" + 
            	"올바르게 실행할 수 없거나 전혀 실행할 수 없게 됩니다. 따라서 -force 옵션은 주의하여 사용하십시오.\n" + 
            	"-force 옵션은 어플리케이션 지원 담당자에게 문의한 후\n" + 
            	"사용하는 것이 좋습니다.\n" + 
            	"-help | -h | -?\n" + 
            	"이 명령에 대한 도움말을 표시합니다.\n" + 
            	"-usage\n" + 
            	"이 명령에 대한 사용법 정보를 표시합니다."},
     { SIINSTMAINT_INFO , 
            	"이전에 설치한 어플리케이션을 수정하거나 업그레이드하도록 유지보수를 배포할 때 사용하는 명령입니다.\n"
    } , 
    {SIINSTMAINT_NAME , 
         "\nde_instmaint:"

    },
    {SIINSTMAINT_USAGE , 
    		"명령 구문:\n" + 
    		"de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" + 
    		"\t\t\t[-force]\n" + 
    		"de_instmaint\t-help | -h | -?\n" + 
    		"de_instmaint\t-usage\n" 
    },
    {START_END_LINE , "--------------------------------------------------------------------------------"} ,
    {Exception      , "ACUEX1262E Deployment Engine에 사용자가 해결할 수 없는 처리 오류가 발생했습니다."} ,
    {ExceptionStack , "ACUEX1263E Deployment Engine에서 de_instmaint 명령을 처리할 수 없습니다."} ,
    {SEELOG , "ACUEX1264I 자세한 내용은 {0} 로그 파일을 참조하십시오."}, 
    {SIReturnedMessage, 	"ACUEX1265E Deployment Engine은 다음과 같은 메시지를 리턴합니다.\n {0} "},
    {EmptyMessage   ,       "{0} "},
    {RequestCompletedSuccessfully  , "요청을 완료했습니다."},
    {RequestCompletedUnSuccessfully  , "요청을 완료하는 데 실패했습니다."},
    { InstallingMDVs            , "유지보수 패키지 설치:  {0} / {1} : {2} "},
    { InstallingMDV             , "유지보수 패키지 설치: {0} "},
    { pleaseWait , "기다리십시오..."},
        };
}
