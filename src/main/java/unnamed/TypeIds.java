/*
 * Holds 47 long constants drawn from BaseTokens VALUE_1 through VALUE_37, with each token used
 * once. The remaining ten are copies of earlier IDs, so those pairs always share a value. Some are
 * set in their declarations and the rest in the static block, which runs after every declaration
 * initializer.
 */
package unnamed;

public abstract class TypeIds {
   public static final long ID_1 = BaseTokens.VALUE_1;
   public static final long ID_2 = BaseTokens.VALUE_2;
   public static final long ID_3 = BaseTokens.VALUE_3;
   public static final long ID_4 = BaseTokens.VALUE_4;
   public static final long ID_5 = BaseTokens.VALUE_5;
   public static final long ID_6 = BaseTokens.VALUE_6;
   public static final long ID_7 = BaseTokens.VALUE_7;
   public static final long ID_8 = BaseTokens.VALUE_8;
   public static final long ID_9 = BaseTokens.VALUE_9;
   public static final long ID_10 = BaseTokens.VALUE_10;
   public static final long ID_11 = BaseTokens.VALUE_11;
   public static final long ID_12;
   public static final long ID_13;
   /**
    * Numbering drifts from BaseTokens here: ID_14 takes VALUE_13 because ID_12 copies ID_11 and
    * ID_13 takes VALUE_12.
    */
   public static final long ID_14 = BaseTokens.VALUE_13;
   public static final long ID_15 = BaseTokens.VALUE_14;
   public static final long ID_16;
   public static final long ID_17;
   public static final long ID_18;
   public static final long ID_19;
   public static final long ID_20;
   public static final long ID_21 = BaseTokens.VALUE_18;
   public static final long ID_22;
   public static final long ID_23;
   public static final long ID_24;
   public static final long ID_25;
   public static final long ID_26;
   public static final long ID_27 = BaseTokens.VALUE_23;
   public static final long ID_28;
   public static final long ID_29;
   public static final long ID_30;
   public static final long ID_31;
   public static final long ID_32 = BaseTokens.VALUE_26;
   public static final long ID_33;
   public static final long ID_34;
   /**
    * ID_35 repeats ID_1, and the static block copies it again into ID_36, so all three are equal.
    */
   public static final long ID_35 = ID_1;
   public static final long ID_36;
   public static final long ID_37;
   public static final long ID_38;
   public static final long ID_39;
   public static final long ID_40;
   public static final long ID_41;
   public static final long ID_42;
   public static final long ID_43;
   public static final long ID_44;
   public static final long ID_45 = BaseTokens.VALUE_36;
   public static final long ID_46;
   public static final long ID_47;

   static {
      // Every copy in this block reads an ID set in its declaration, so the order of statements
      // here changes no value. Moving the block above those declarations would make such reads
      // illegal forward references.
      ID_43 = BaseTokens.VALUE_34;
      ID_36 = ID_35;
      ID_28 = ID_27;
      ID_33 = ID_32;
      ID_46 = ID_45;
      ID_16 = ID_15;
      ID_13 = BaseTokens.VALUE_12;
      ID_20 = BaseTokens.VALUE_17;
      ID_22 = ID_21;
      ID_18 = ID_7;
      ID_29 = ID_5;
      ID_24 = BaseTokens.VALUE_20;
      ID_17 = BaseTokens.VALUE_15;
      ID_12 = ID_11;
      ID_23 = BaseTokens.VALUE_19;
      ID_39 = BaseTokens.VALUE_30;
      ID_44 = BaseTokens.VALUE_35;
      ID_42 = BaseTokens.VALUE_33;
      ID_25 = BaseTokens.VALUE_21;
      ID_38 = BaseTokens.VALUE_29;
      ID_41 = BaseTokens.VALUE_32;
      ID_30 = BaseTokens.VALUE_24;
      ID_31 = BaseTokens.VALUE_25;
      ID_34 = BaseTokens.VALUE_27;
      ID_37 = BaseTokens.VALUE_28;
      ID_26 = BaseTokens.VALUE_22;
      ID_47 = BaseTokens.VALUE_37;
      ID_40 = BaseTokens.VALUE_31;
      ID_19 = BaseTokens.VALUE_16;
   }
}
