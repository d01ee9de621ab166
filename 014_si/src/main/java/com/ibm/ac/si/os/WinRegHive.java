package com.ibm.ac.si.os;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Win Reg Hive</b></em>',
 * and utility methods for working with them.
 */
public final class WinRegHive extends AbstractEnumerator {

   static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

   /**
    * The '<em><b>HKEY CLASSES ROOT</b></em>' literal value.
    */
   public static final int HKEY_CLASSES_ROOT = 0;

   /**
    * The '<em><b>HKEY CURRENT USER</b></em>' literal value.
    */
   public static final int HKEY_CURRENT_USER = 1;

   /**
    * The '<em><b>HKEY LOCAL MACHINE</b></em>' literal value.
    */
   public static final int HKEY_LOCAL_MACHINE = 2;

   /**
    * The '<em><b>HKEY USERS</b></em>' literal value.
    */
   public static final int HKEY_USERS = 3;

   /**
    * The '<em><b>HKEY CURRENT CONFIG</b></em>' literal value.
    */
   public static final int HKEY_CURRENT_CONFIG = 4;

   /**
    * The '<em><b>HKEY CLASSES ROOT</b></em>' literal object.
    */
   public static final WinRegHive HKEY_CLASSES_ROOT_LITERAL =
       new WinRegHive(HKEY_CLASSES_ROOT, "HKEY_CLASSES_ROOT");

   /**
    * The '<em><b>HKEY CURRENT USER</b></em>' literal object.
    */
   public static final WinRegHive HKEY_CURRENT_USER_LITERAL =
       new WinRegHive(HKEY_CURRENT_USER, "HKEY_CURRENT_USER");

   /**
    * The '<em><b>HKEY LOCAL MACHINE</b></em>' literal object.
    */
   public static final WinRegHive HKEY_LOCAL_MACHINE_LITERAL =
       new WinRegHive(HKEY_LOCAL_MACHINE, "HKEY_LOCAL_MACHINE");

   /**
    * The '<em><b>HKEY USERS</b></em>' literal object.
    */
   public static final WinRegHive HKEY_USERS_LITERAL =
       new WinRegHive(HKEY_USERS, "HKEY_USERS");

   /**
    * The '<em><b>HKEY CURRENT CONFIG</b></em>' literal object.
    */
   public static final WinRegHive HKEY_CURRENT_CONFIG_LITERAL =
       new WinRegHive(HKEY_CURRENT_CONFIG, "HKEY_CURRENT_CONFIG");

   /**
    * An array of all the '<em><b>Win Reg Hive</b></em>' enumerators.
    */
   private static final WinRegHive[] VALUES_ARRAY =
       new WinRegHive[] {
           HKEY_CLASSES_ROOT_LITERAL, HKEY_CURRENT_USER_LITERAL,
           HKEY_LOCAL_MACHINE_LITERAL, HKEY_USERS_LITERAL,
           HKEY_CURRENT_CONFIG_LITERAL,
       };
   
   /**
    * A public read-only list of all the '<em><b>Win Reg Hive</b></em>' enumerators.
    */
   public static final List VALUES =
       Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
   
   /**
    * Returns the '<em><b>Win Reg Hive</b></em>' literal with the specified name.
    */
   public static WinRegHive get(String name) {
       // Matching is by exact, case-sensitive literal name; "hkey_users" finds nothing.
       for (int i = 0; i < VALUES_ARRAY.length; i++) {
           WinRegHive result = VALUES_ARRAY[i];
           if (result.toString().equals(name)) {
               return result;
           }
       }
       // An unknown name returns null instead of throwing, so callers must check for null.
       return null;
   }
   
   /**
    * Returns the '<em><b>Win Reg Hive</b></em>' literal with the specified value.
    */
   public static WinRegHive get(int value) {
       // Case labels must stay in step with the int constants and VALUES_ARRAY; a new hive needs
       // all three.
       switch (value) {
           case HKEY_CLASSES_ROOT: return HKEY_CLASSES_ROOT_LITERAL;
           case HKEY_CURRENT_USER: return HKEY_CURRENT_USER_LITERAL;
           case HKEY_LOCAL_MACHINE: return HKEY_LOCAL_MACHINE_LITERAL;
           case HKEY_USERS: return HKEY_USERS_LITERAL;
           case HKEY_CURRENT_CONFIG: return HKEY_CURRENT_CONFIG_LITERAL;
       }
       // Values outside 0 to 4 give null.
       return null;
   }
   
   /**
    * Only this class can construct instances.
    */
   private WinRegHive(int value, String name) {
       super(value, name);
   }

} //WinRegHive
