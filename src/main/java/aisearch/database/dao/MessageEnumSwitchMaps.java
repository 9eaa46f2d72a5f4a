/*
 * Builds three lookup tables, one for each MessageDb enum, that map a constant's ordinal to a case
 * number starting at 1. Each array is sized to its enum's values().length and filled once when the
 * class initialises. Any slot not assigned below keeps 0, so indexing with an unlisted constant's
 * ordinal yields 0.
 */
package aisearch.database.dao;

import org.cyridex.aisearch.database.model.MessageDb;

public abstract class MessageEnumSwitchMaps {
   /**
    * Model numbers follow the assignment order below, not the ordinals: SONAR 1, SONAR_REASONING
    * 2, SONAR_REASONING_PRO 3, and so on up to CLAUDE_3_7_SONNET 11.
    */
   public static final int[] $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model = new int[MessageDb.Model.values().length];
   /**
    * Left unassigned here and created in the static block; ErrorType numbers are SMTH_WRONG 1,
    * NO_INTERNET 2 and PROCESS_IMAGE_FAILURE 3.
    */
   public static final int[] $SwitchMap$org$aiby$aisearch$database$model$MessageDb$ErrorType;
   /**
    * Status numbers are NOT_PROCESSED 1, STOPPED 2, REQUEST_STARTED 3, REQUEST_SUCCESSFULLY 4,
    * RESULTS_SAVED 5 and ERROR 6.
    */
   public static final int[] $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status;

   static {
      // Each assignment has its own try, so if the loaded enum lacks that constant the
      // NoSuchFieldError is swallowed, that slot stays 0, and the remaining assignments still run.
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.SONAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.SONAR_REASONING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.SONAR_REASONING_PRO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GPT_4O_MINI.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GPT_4O.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GPT_4_1_MINI.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GPT_4_1.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GEMINI_1_5_FLASH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.GEMINI_1_5_PRO.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.CLAUDE_3_5_HAIKU.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Model[MessageDb.Model.CLAUDE_3_7_SONNET.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      // The Model array already exists at this point because its field initialiser runs before
      // this block; this array must be created before its three entries are written.
      $SwitchMap$org$aiby$aisearch$database$model$MessageDb$ErrorType = new int[MessageDb.ErrorType.values().length];
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$ErrorType[MessageDb.ErrorType.SMTH_WRONG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$ErrorType[MessageDb.ErrorType.NO_INTERNET.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$ErrorType[MessageDb.ErrorType.PROCESS_IMAGE_FAILURE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // Created after every ErrorType entry is written and before the six Status entries are
      // written.
      $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status = new int[MessageDb.Status.values().length];
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.NOT_PROCESSED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.STOPPED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.REQUEST_STARTED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.REQUEST_SUCCESSFULLY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.RESULTS_SAVED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$org$aiby$aisearch$database$model$MessageDb$Status[MessageDb.Status.ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
   }
}
