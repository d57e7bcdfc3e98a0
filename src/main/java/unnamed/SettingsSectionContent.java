/*
 * Renders one of ten settings bodies through a single invoke method, and the index field picks the
 * branch; every branch returns the same unit value. Indices 0 to 4 draw a header with a localized
 * title and give it a nested instance of this class. That instance is built from the same view
 * model and state holder with index 9, 6, 7, 8 and 5 respectively, so each header's body is
 * another branch of the same switch. The body branches read the current settings state from the
 * holder for each item to mark selections or switches, and send clicks to the view model through
 * remembered callback objects. Each branch first asks the composer whether it must run, otherwise
 * skips to its group end, and closes every node or group it opens with a matching end call before
 * returning.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content of the settings sections; {@code index} selects which section body is emitted.
 */
public final class SettingsSectionContent implements ComposableFunction3 {
   /**
    * Selects the switch branch in invoke: values 0 to 8 reach their own case, and any other value,
    * including 9 and negatives, falls to the default language-choice row.
    */
   public final int index;
   /**
    * Passed into every click callback built here and unchanged into nested instances, so a header
    * and its body act on the same view model; a change of instance, seen through changedInstance,
    * makes the remembered callbacks be rebuilt.
    */
   public final SettingsViewModel viewModel;
   /**
    * Its getValue yields the current SettingsUiState or null, read afresh for each item so marks
    * follow the latest state; with null, option rows show nothing selected while the four switch
    * chips show on.
    */
   public final SettingsStateHolder state;

   /**
    * Stores the three values without checks; a null viewModel or state is not rejected here and
    * only fails once a branch uses it.
    */
   public SettingsSectionContent(SettingsViewModel viewModel, SettingsStateHolder state, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.state = state;
   }

   /**
    * The three untyped arguments are cast per branch: receiver to SectionScope for indices 0 to 4
    * and to ContentScope otherwise, composer to ComposerCore, and flags to Integer, so a wrong
    * argument type throws ClassCastException. The result is always UnitValue.instance.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Fields and shared constants are copied to locals once, so every branch and every
      // remembered-slot comparison uses the same references; emptyMarker is the value
      // rememberedValue returns for a slot that holds nothing yet.
      int index = this.index;
      EmptyModifier modifier = EmptyModifier.instance;
      // Used only by the default branch; fixed at 1.0, it passes the greater-than-zero check there
      // and the clamp to Float.MAX_VALUE leaves it at 1.0.
      float weight = 1.0F;
      ComposerEmptyMarker emptyMarker = ComposerConstants.empty;
      UnitValue unitValue = UnitValue.instance;
      SettingsStateHolder state = this.state;
      SettingsViewModel viewModel = this.viewModel;
      switch (index) {
         case 0: {
            // Header branches 0 to 4 differ only in the title resource, the key given to
            // composableLambda and the nested body index: 0 to 9, 1 to 6, 2 to 7, 3 to 8, 4 to 5.
            SectionScope scope = (SectionScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            // getClass on a null receiver throws NullPointerException, so a missing scope fails
            // here before anything is emitted.
            scope.getClass();
            // False only when bit 4 of changed is set and bit 0 clear: changed 16 gives 16 & 17 =
            // 16, false; 17 gives 17, true; 0 gives 0, true. This value and bit 0 go to
            // shouldExecute, and a false answer sends the branch to skipToGroupEnd.
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The nested instance captures the same viewModel and state, so the default-branch
               // body under this header reads and changes the same settings; the fixed key
               // 496421225 lets composableLambda locate the same lambda slot on later passes.
               ComposeUtils.InfoHeader(
                  StringResources.stringResource(impl, 2131689698),
                  ComposableLambdaFactory.composableLambda(496421225, new SettingsSectionContent(viewModel, state, 9), impl),
                  impl,
                  48
               );
            } else {
               // Skipping moves the composer past whatever this group emitted on the previous
               // pass, so that output stays as it was.
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 1: {
            SectionScope scope = (SectionScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The body here is index 6, the four labeled switch chips.
               ComposeUtils.InfoHeader(
                  StringResources.stringResource(impl, 2131689626),
                  ComposableLambdaFactory.composableLambda(-1426829205, new SettingsSectionContent(viewModel, state, 6), impl),
                  impl,
                  48
               );
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 2: {
            SectionScope scope = (SectionScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The body here is index 7, the single row of three options matched against
               // modeOption.
               ComposeUtils.InfoHeader(
                  StringResources.stringResource(impl, 2131689603),
                  ComposableLambdaFactory.composableLambda(944887661, new SettingsSectionContent(viewModel, state, 7), impl),
                  impl,
                  48
               );
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 3: {
            SectionScope scope = (SectionScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The body here is index 8, the seven options matched against secondaryOption.
               ComposeUtils.InfoHeader(
                  StringResources.stringResource(impl, 2131689919),
                  ComposableLambdaFactory.composableLambda(-16737554, new SettingsSectionContent(viewModel, state, 8), impl),
                  impl,
                  48
               );
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 4: {
            SectionScope scope = (SectionScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The body here is index 5, the seven options matched against primaryOption.
               ComposeUtils.InfoHeader(
                  StringResources.stringResource(impl, 2131689813),
                  ComposableLambdaFactory.composableLambda(-978362769, new SettingsSectionContent(viewModel, state, 5), impl),
                  impl,
                  48
               );
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 5: {
            ContentScope scope = (ContentScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            // Row alignment values are read once and reused for both rows of this branch.
            PrimaryColor primaryColor = AlignmentValues.rowAlignment;
            ContentColorType startAlign = ComposeUtils.startAlign;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // Seven label and value pairs with values 0 to 6 compared against primaryOption;
               // the list is split four and three across two rows below.
               LabeledOption[] options = new LabeledOption[]{
                  new LabeledOption(2131689860, 0),
                  new LabeledOption(2131689880, 1),
                  new LabeledOption(2131689770, 2),
                  new LabeledOption(2131689907, 3),
                  new LabeledOption(2131689917, 4),
                  new LabeledOption(2131689890, 5),
                  new LabeledOption(2131689640, 6)
               };
               List optionList = Arrays2.listOf(options);
               // Outer column with padding 16 on every side, measured by the column policy; its
               // node is opened below and closed by the last end(true) of this branch.
               ModifierChain padded = PaddingModifiers.padding(modifier, 16.0F);
               AlignmentMeasure measurePolicy = AlignmentFactory.measurePolicy(ComposeUtils.defaultSpec, AlignmentValues.columnAlignment, impl, 0);
               // Long.hashCode folds the 64-bit key into an int by XOR of its high and low words:
               // a key of 0x0000000100000002 gives 1 ^ 2 = 3.
               int compositeHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap composition = impl.currentCompositionLocalMap();
               ModifierChain composed = Arrays2.materializeModifier(impl, padded);
               ComposeRuntime.companion.getClass();
               ColorToken composeKey = ComposeUpdateKeys.constructor;
               // On the first pass (inserting) a new node is made from the constructor key; on
               // later passes the node already at this position is reused and only the values
               // below are pushed to it.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               // The node is updated in a fixed order: measure policy, composition locals,
               // composite hash, node callback, then modifier, all aimed at the node just started.
               NodeUpdateKey measureKey = ComposeUpdateKeys.measurePolicy;
               NodeSetter.set(impl, measureKey, measurePolicy);
               NodeUpdateKey compositionKey = ComposeUpdateKeys.compositionLocals;
               NodeSetter.set(impl, compositionKey, composition);
               Integer compositeHashValue = compositeHash;
               NodeUpdateKey hashKey = ComposeUpdateKeys.compositeKeyHash;
               NodeSetter.setCompositeHash(impl, compositeHashValue, hashKey);
               ComposeNodeKey nodeKey = ComposeUpdateKeys.nodeCallback;
               NodeSetter.applyNode(impl, nodeKey);
               NodeUpdateKey modifierKey = ComposeUpdateKeys.modifier;
               NodeSetter.set(impl, modifierKey, composed);
               // The first row fills the column width and is nested inside the column; its node
               // must be ended before the spacer and the second row are emitted.
               ModifierChain innerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy innerLayout = RowLayout.measurePolicy(startAlign, primaryColor, impl, 0);
               int innerHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap innerComposition = impl.currentCompositionLocalMap();
               ModifierChain innerComposed = Arrays2.materializeModifier(impl, innerModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, measureKey, innerLayout);
               NodeSetter.set(impl, compositionKey, innerComposition);
               // updateCompositeHash covers both the hash and the node callback steps for the
               // inner row in a single call.
               ComposeHelpers.updateCompositeHash(innerHash, impl, hashKey, impl, nodeKey);
               NodeSetter.set(impl, modifierKey, innerComposed);
               // first row: the first four options
               impl.startReplaceGroup(1428728974);
               // take(4) yields the options with values 0 to 3; the replace group opened just
               // above wraps the whole loop and is closed by the first end(false) after it.
               Iterator iterator = CollectionUtils.take(4, optionList).iterator();
               // Counts positions only to decide spacer placement; it can turn negative only after
               // int overflow, which four items never reach.
               int itemIndex = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = itemIndex + 1;
                  if (itemIndex < 0) {
                     Arrays2.throwIndexOverflow();
                     // If throwIndexOverflow returned normally, throw null would raise
                     // NullPointerException, so control never goes on with an overflowed index.
                     throw null;
                  }

                  LabeledOption option = (LabeledOption)item;
                  int labelRes = ((Number)option.first).intValue();
                  int optionValue = ((Number)option.second).intValue();
                  // Read per option, so each row shows the state at the moment it is drawn; a null
                  // state leaves every option unselected.
                  SettingsUiState progress = (SettingsUiState)state.getValue();
                  boolean selected = progress != null && progress.primaryOption == optionValue;
                  // The non-short-circuit | runs both changed checks each time, keeping the
                  // composer's comparison slots in step; the callback is rebuilt when the view
                  // model instance or the option value differs from the last pass, or when the
                  // slot is still empty.
                  boolean invalidated = impl.changedInstance(viewModel) | impl.changed(optionValue);
                  Object action = impl.rememberedValue();
                  if (invalidated || action == emptyMarker) {
                     // The third argument is 2 here and 3 in the second row, while case 8 passes 0
                     // and 1 and case 7 passes 4, so each list builds its callbacks with its own
                     // tag next to the option value.
                     action = new LanguageItemLambda(viewModel, optionValue, 2);
                     impl.updateRememberedValue(action);
                  }

                  ComposeUtils.ToggleRow(
                     selected, (ComposableFunction)action, StringResources.stringResource(impl, labelRes), new BorderStrokeSpec(1.0F, true), true, impl, 24576, 0
                  );
                  // A spacer of width 4 follows positions 0, 1 and 2 only, so four options get
                  // three gaps; each arm opens a replace group with its own key, and the
                  // end(false) below closes whichever was opened.
                  if (itemIndex < 3) {
                     impl.startReplaceGroup(-931705345);
                     Spacers.place(impl, SizeModifiers.width(modifier, 4.0F));
                  } else {
                     impl.startReplaceGroup(1157446410);
                  }

                  impl.end(false);
                  itemIndex = nextIndex;
               }

               // end(false) closes the loop's replace group and end(true) closes the first row
               // node; a spacer of height 8 then separates the two rows inside the column.
               impl.end(false);
               impl.end(true);
               Spacers.place(impl, SizeModifiers.height(modifier, 8.0F));
               // The second row repeats the first row's layout, using a freshly read compound key
               // hash and composition locals.
               ModifierChain secondRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy secondRowLayout = RowLayout.measurePolicy(startAlign, primaryColor, impl, 0);
               int secondRowHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap secondRowComposition = impl.currentCompositionLocalMap();
               ModifierChain secondRowComposed = Arrays2.materializeModifier(impl, secondRowModifier);
               ComposeRuntime.companion.getClass();
               ColorToken secondRowKey = ComposeUpdateKeys.constructor;
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(secondRowKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, ComposeUpdateKeys.measurePolicy, secondRowLayout);
               NodeSetter.set(impl, ComposeUpdateKeys.compositionLocals, secondRowComposition);
               NodeSetter.setCompositeHash(impl, secondRowHash, ComposeUpdateKeys.compositeKeyHash);
               NodeSetter.applyNode(impl, ComposeUpdateKeys.nodeCallback);
               NodeSetter.set(impl, ComposeUpdateKeys.modifier, secondRowComposed);
               // second row: the remaining options
               impl.startReplaceGroup(-943985225);
               // drop(4) leaves the options with values 4, 5 and 6, and the position counter
               // starts again at 0.
               Iterator secondIterator = CollectionUtils.drop(4, optionList).iterator();
               int secondIndex = 0;
               while (secondIterator.hasNext()) {
                  Object item = secondIterator.next();
                  int nextIndex = secondIndex + 1;
                  if (secondIndex < 0) {
                     Arrays2.throwIndexOverflow();
                     throw null;
                  }

                  LabeledOption option = (LabeledOption)item;
                  int labelRes = ((Number)option.first).intValue();
                  int optionValue = ((Number)option.second).intValue();
                  SettingsUiState progress = (SettingsUiState)state.getValue();
                  // Selection again compares with primaryOption, so exactly the option whose value
                  // equals it is marked across both rows.
                  boolean selected = progress != null && progress.primaryOption == optionValue;
                  boolean invalidated = impl.changedInstance(viewModel) | impl.changed(optionValue);
                  Object action = impl.rememberedValue();
                  if (invalidated || action == emptyMarker) {
                     action = new LanguageItemLambda(viewModel, optionValue, 3);
                     impl.updateRememberedValue(action);
                  }

                  ComposeUtils.ToggleRow(
                     selected, (ComposableFunction)action, StringResources.stringResource(impl, labelRes), new BorderStrokeSpec(1.0F, true), true, impl, 24576, 0
                  );
                  // Spacers follow local positions 0 and 1, giving two gaps among three options.
                  if (secondIndex < 2) {
                     impl.startReplaceGroup(-1590873496);
                     Spacers.place(impl, SizeModifiers.width(modifier, 4.0F));
                  } else {
                     impl.startReplaceGroup(-2097615295);
                  }

                  impl.end(false);
                  secondIndex = nextIndex;
               }

               // Closes the loop's group, then the second row node, then the outer column node
               // opened at the top of the branch; the composer needs these three ends in this
               // order to keep its groups balanced.
               impl.end(false);
               impl.end(true);
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 6: {
            ContentScope scope = (ContentScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // Four labeled chips, each showing one boolean of the state and each with its own
               // remembered toggle callback; the blocks take remembered slots in sequence, so
               // their order fixes which slot each callback occupies.
               String label = StringResources.stringResource(impl, 2131689814);
               SettingsUiState progress = (SettingsUiState)state.getValue();
               // With a null state the chip shows on (true), unlike the option rows, which then
               // show nothing selected.
               boolean checked = progress != null ? progress.firstSwitchOn : true;
               // Only the view model instance is compared here, because each callback carries a
               // fixed tag (6, 7, 8 or 9) instead of a per-item value.
               boolean invalidated = impl.changedInstance(viewModel);
               Object action = impl.rememberedValue();
               if (invalidated || action == emptyMarker) {
                  action = new LanguageToggleLambda(viewModel, 6);
                  impl.updateRememberedValue(action);
               }

               ComposeUtils.LabelChip(label, checked, (ScrollAction)action, impl, 0);
               String label1 = StringResources.stringResource(impl, 2131689634);
               SettingsUiState progress1 = (SettingsUiState)state.getValue();
               // Second chip: secondSwitchOn, tag 7, again on by default when the state is null.
               boolean checked1 = progress1 != null ? progress1.secondSwitchOn : true;
               boolean invalidated1 = impl.changedInstance(viewModel);
               Object action1 = impl.rememberedValue();
               if (invalidated1 || action1 == emptyMarker) {
                  action1 = new LanguageToggleLambda(viewModel, 7);
                  impl.updateRememberedValue(action1);
               }

               ComposeUtils.LabelChip(label1, checked1, (ScrollAction)action1, impl, 0);
               String label2 = StringResources.stringResource(impl, 2131689594);
               SettingsUiState progress2 = (SettingsUiState)state.getValue();
               // Third chip: thirdSwitchOn, tag 8.
               boolean checked2 = progress2 != null ? progress2.thirdSwitchOn : true;
               boolean invalidated2 = impl.changedInstance(viewModel);
               Object action2 = impl.rememberedValue();
               if (invalidated2 || action2 == emptyMarker) {
                  action2 = new LanguageToggleLambda(viewModel, 8);
                  impl.updateRememberedValue(action2);
               }

               ComposeUtils.LabelChip(label2, checked2, (ScrollAction)action2, impl, 0);
               String label3 = StringResources.stringResource(impl, 2131689649);
               SettingsUiState progress3 = (SettingsUiState)state.getValue();
               // Fourth chip: fourthSwitchOn, tag 9.
               boolean checked3 = progress3 != null ? progress3.fourthSwitchOn : true;
               boolean invalidated3 = impl.changedInstance(viewModel);
               Object action3 = impl.rememberedValue();
               if (invalidated3 || action3 == emptyMarker) {
                  action3 = new LanguageToggleLambda(viewModel, 9);
                  impl.updateRememberedValue(action3);
               }

               ComposeUtils.LabelChip(label3, checked3, (ScrollAction)action3, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 7: {
            ContentScope scope = (ContentScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // Same column-around-one-row shell as case 5, but a single full-width row holds all
               // three options.
               ModifierChain padded = PaddingModifiers.padding(modifier, 16.0F);
               AlignmentMeasure measurePolicy = AlignmentFactory.measurePolicy(ComposeUtils.defaultSpec, AlignmentValues.columnAlignment, impl, 0);
               int compositeHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap composition = impl.currentCompositionLocalMap();
               ModifierChain composed = Arrays2.materializeModifier(impl, padded);
               ComposeRuntime.companion.getClass();
               ColorToken composeKey = ComposeUpdateKeys.constructor;
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeUpdateKey measureKey = ComposeUpdateKeys.measurePolicy;
               NodeSetter.set(impl, measureKey, measurePolicy);
               NodeUpdateKey compositionKey = ComposeUpdateKeys.compositionLocals;
               NodeSetter.set(impl, compositionKey, composition);
               Integer compositeHashValue = compositeHash;
               NodeUpdateKey hashKey = ComposeUpdateKeys.compositeKeyHash;
               NodeSetter.setCompositeHash(impl, compositeHashValue, hashKey);
               ComposeNodeKey nodeKey = ComposeUpdateKeys.nodeCallback;
               NodeSetter.applyNode(impl, nodeKey);
               NodeUpdateKey modifierKey = ComposeUpdateKeys.modifier;
               NodeSetter.set(impl, modifierKey, composed);
               ModifierChain innerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy innerLayout = RowLayout.measurePolicy(ComposeUtils.startAlign, AlignmentValues.rowAlignment, impl, 0);
               int innerHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap innerComposition = impl.currentCompositionLocalMap();
               ModifierChain innerComposed = Arrays2.materializeModifier(impl, innerModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, measureKey, innerLayout);
               NodeSetter.set(impl, compositionKey, innerComposition);
               ComposeHelpers.updateCompositeHash(innerHash, impl, hashKey, impl, nodeKey);
               NodeSetter.set(impl, modifierKey, innerComposed);
               // Three options with values 0 to 2, compared against modeOption.
               LabeledOption[] options = new LabeledOption[]{
                  new LabeledOption(2131689606, 0),
                  new LabeledOption(2131689605, 1),
                  new LabeledOption(2131689604, 2)
               };
               List optionList = Arrays2.listOf(options);
               impl.startReplaceGroup(-1458504816);
               Iterator iterator = optionList.iterator();
               int itemIndex = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = itemIndex + 1;
                  if (itemIndex < 0) {
                     Arrays2.throwIndexOverflow();
                     throw null;
                  }

                  LabeledOption option = (LabeledOption)item;
                  int labelRes = ((Number)option.first).intValue();
                  int optionValue = ((Number)option.second).intValue();
                  SettingsUiState progress = (SettingsUiState)state.getValue();
                  boolean selected = progress != null && progress.modeOption == optionValue;
                  boolean invalidated = impl.changedInstance(viewModel) | impl.changed(optionValue);
                  Object action = impl.rememberedValue();
                  if (invalidated || action == emptyMarker) {
                     // Every callback in this list uses tag 4 together with its option value.
                     action = new LanguageItemLambda(viewModel, optionValue, 4);
                     impl.updateRememberedValue(action);
                  }

                  // This row passes false and flags 0 and 16, not the true, 24576 and 0 used by
                  // the seven-option rows.
                  ComposeUtils.ToggleRow(
                     selected, (ComposableFunction)action, StringResources.stringResource(impl, labelRes), new BorderStrokeSpec(1.0F, true), false, impl, 0, 16
                  );
                  // The gap rule uses the list size: with three items, size - 1 is 2, so spacers
                  // of width 8 follow positions 0 and 1.
                  if (itemIndex < optionList.size() - 1) {
                     impl.startReplaceGroup(476019709);
                     Spacers.place(impl, SizeModifiers.width(modifier, 8.0F));
                  } else {
                     impl.startReplaceGroup(1850395756);
                  }

                  impl.end(false);
                  itemIndex = nextIndex;
               }

               // Closes the loop's replace group, then the row node, then the column node.
               impl.end(false);
               impl.end(true);
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         case 8: {
            ContentScope scope = (ContentScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            PrimaryColor primaryColor = AlignmentValues.rowAlignment;
            ContentColorType startAlign = ComposeUtils.startAlign;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // Same layout as case 5, with the same seven labels and values, but selection
               // compares secondaryOption and callbacks carry tags 0 and 1.
               LabeledOption[] options = new LabeledOption[]{
                  new LabeledOption(2131689860, 0),
                  new LabeledOption(2131689880, 1),
                  new LabeledOption(2131689770, 2),
                  new LabeledOption(2131689907, 3),
                  new LabeledOption(2131689917, 4),
                  new LabeledOption(2131689890, 5),
                  new LabeledOption(2131689640, 6)
               };
               List optionList = Arrays2.listOf(options);
               ModifierChain padded = PaddingModifiers.padding(modifier, 16.0F);
               AlignmentMeasure measurePolicy = AlignmentFactory.measurePolicy(ComposeUtils.defaultSpec, AlignmentValues.columnAlignment, impl, 0);
               int compositeHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap composition = impl.currentCompositionLocalMap();
               ModifierChain composed = Arrays2.materializeModifier(impl, padded);
               ComposeRuntime.companion.getClass();
               ColorToken composeKey = ComposeUpdateKeys.constructor;
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeUpdateKey measureKey = ComposeUpdateKeys.measurePolicy;
               NodeSetter.set(impl, measureKey, measurePolicy);
               NodeUpdateKey compositionKey = ComposeUpdateKeys.compositionLocals;
               NodeSetter.set(impl, compositionKey, composition);
               Integer compositeHashValue = compositeHash;
               NodeUpdateKey hashKey = ComposeUpdateKeys.compositeKeyHash;
               NodeSetter.setCompositeHash(impl, compositeHashValue, hashKey);
               ComposeNodeKey nodeKey = ComposeUpdateKeys.nodeCallback;
               NodeSetter.applyNode(impl, nodeKey);
               NodeUpdateKey modifierKey = ComposeUpdateKeys.modifier;
               NodeSetter.set(impl, modifierKey, composed);
               ModifierChain innerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy innerLayout = RowLayout.measurePolicy(startAlign, primaryColor, impl, 0);
               int innerHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap innerComposition = impl.currentCompositionLocalMap();
               ModifierChain innerComposed = Arrays2.materializeModifier(impl, innerModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, measureKey, innerLayout);
               NodeSetter.set(impl, compositionKey, innerComposition);
               ComposeHelpers.updateCompositeHash(innerHash, impl, hashKey, impl, nodeKey);
               NodeSetter.set(impl, modifierKey, innerComposed);
               // first row: the first four options
               impl.startReplaceGroup(2132591961);
               // First row: values 0 to 3, with a spacer of width 4 after the first three.
               Iterator iterator = CollectionUtils.take(4, optionList).iterator();
               int itemIndex = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = itemIndex + 1;
                  if (itemIndex < 0) {
                     Arrays2.throwIndexOverflow();
                     throw null;
                  }

                  LabeledOption option = (LabeledOption)item;
                  int labelRes = ((Number)option.first).intValue();
                  int optionValue = ((Number)option.second).intValue();
                  SettingsUiState progress = (SettingsUiState)state.getValue();
                  // Compares with secondaryOption; a null state leaves every option unselected.
                  boolean selected = progress != null && progress.secondaryOption == optionValue;
                  boolean invalidated = impl.changedInstance(viewModel) | impl.changed(optionValue);
                  Object action = impl.rememberedValue();
                  if (invalidated || action == emptyMarker) {
                     action = new LanguageItemLambda(viewModel, optionValue, 0);
                     impl.updateRememberedValue(action);
                  }

                  ComposeUtils.ToggleRow(
                     selected, (ComposableFunction)action, StringResources.stringResource(impl, labelRes), new BorderStrokeSpec(1.0F, true), true, impl, 24576, 0
                  );
                  if (itemIndex < 3) {
                     impl.startReplaceGroup(-227841986);
                     Spacers.place(impl, SizeModifiers.width(modifier, 4.0F));
                  } else {
                     impl.startReplaceGroup(1504282667);
                  }

                  impl.end(false);
                  itemIndex = nextIndex;
               }

               impl.end(false);
               impl.end(true);
               Spacers.place(impl, SizeModifiers.height(modifier, 8.0F));
               ModifierChain secondRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               RowPolicy secondRowLayout = RowLayout.measurePolicy(startAlign, primaryColor, impl, 0);
               int secondRowHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap secondRowComposition = impl.currentCompositionLocalMap();
               ModifierChain secondRowComposed = Arrays2.materializeModifier(impl, secondRowModifier);
               ComposeRuntime.companion.getClass();
               ColorToken secondRowKey = ComposeUpdateKeys.constructor;
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(secondRowKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, ComposeUpdateKeys.measurePolicy, secondRowLayout);
               NodeSetter.set(impl, ComposeUpdateKeys.compositionLocals, secondRowComposition);
               NodeSetter.setCompositeHash(impl, secondRowHash, ComposeUpdateKeys.compositeKeyHash);
               NodeSetter.applyNode(impl, ComposeUpdateKeys.nodeCallback);
               NodeSetter.set(impl, ComposeUpdateKeys.modifier, secondRowComposed);
               // second row: the remaining options
               impl.startReplaceGroup(-240122238);
               // Second row: values 4 to 6, with spacers after its first two items.
               Iterator secondIterator = CollectionUtils.drop(4, optionList).iterator();
               int secondIndex = 0;
               while (secondIterator.hasNext()) {
                  Object item = secondIterator.next();
                  int nextIndex = secondIndex + 1;
                  if (secondIndex < 0) {
                     Arrays2.throwIndexOverflow();
                     throw null;
                  }

                  LabeledOption option = (LabeledOption)item;
                  int labelRes = ((Number)option.first).intValue();
                  int optionValue = ((Number)option.second).intValue();
                  SettingsUiState progress = (SettingsUiState)state.getValue();
                  boolean selected = progress != null && progress.secondaryOption == optionValue;
                  boolean invalidated = impl.changedInstance(viewModel) | impl.changed(optionValue);
                  Object action = impl.rememberedValue();
                  if (invalidated || action == emptyMarker) {
                     action = new LanguageItemLambda(viewModel, optionValue, 1);
                     impl.updateRememberedValue(action);
                  }

                  ComposeUtils.ToggleRow(
                     selected, (ComposableFunction)action, StringResources.stringResource(impl, labelRes), new BorderStrokeSpec(1.0F, true), true, impl, 24576, 0
                  );
                  if (secondIndex < 2) {
                     impl.startReplaceGroup(-887010137);
                     Spacers.place(impl, SizeModifiers.width(modifier, 4.0F));
                  } else {
                     impl.startReplaceGroup(-1750824670);
                  }

                  impl.end(false);
                  secondIndex = nextIndex;
               }

               // The three ends close the loop group, the second row and the outer column,
               // matching the nodes opened in this branch.
               impl.end(false);
               impl.end(true);
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
         default: {
            // Reached for index 9 and any value outside 0 to 8: one padded full-width row with two
            // choices compared against languageCode, "fa" first and then "en", separated by a
            // spacer of width 12.
            ContentScope scope = (ContentScope)receiver;
            ComposerScope composer = (ComposerScope)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            boolean skip = (changed & 17) != 16;
            ComposerCore impl = (ComposerCore)composer;
            if (impl.shouldExecute(changed & 1, skip)) {
               // The row fills the width, then gets 8 of horizontal padding and 0 vertical.
               ModifierChain padded = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
               RowPolicy rowLayout = RowLayout.measurePolicy(ComposeUtils.startAlign, AlignmentValues.rowAlignment, impl, 0);
               int compositeHash = Long.hashCode(impl.compoundKeyHash);
               LocalsMap composition = impl.currentCompositionLocalMap();
               ModifierChain composed = Arrays2.materializeModifier(impl, padded);
               ComposeRuntime.companion.getClass();
               ColorToken composeKey = ComposeUpdateKeys.constructor;
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(composeKey);
               } else {
                  impl.useNode();
               }

               NodeSetter.set(impl, ComposeUpdateKeys.measurePolicy, rowLayout);
               NodeSetter.set(impl, ComposeUpdateKeys.compositionLocals, composition);
               NodeSetter.setCompositeHash(impl, compositeHash, ComposeUpdateKeys.compositeKeyHash);
               NodeSetter.applyNode(impl, ComposeUpdateKeys.nodeCallback);
               NodeSetter.set(impl, ComposeUpdateKeys.modifier, composed);
               SettingsUiState progress = (SettingsUiState)state.getValue();
               // Compares the state's languageCode with "fa"; when the state is null, null is what
               // gets compared.
               boolean persianSelected = StringEquality.areEqual(progress != null ? progress.languageCode : null, "fa");
               boolean invalidated = impl.changedInstance(viewModel);
               Object action = impl.rememberedValue();
               if (invalidated || action == emptyMarker) {
                  // Tag 0 for the first choice and 1 for the second; each callback is rebuilt only
                  // when the view model instance changes or its slot is empty.
                  action = new LanguageOptionLambda(viewModel, 0);
                  impl.updateRememberedValue(action);
               }

               ComposableFunction onClick = (ComposableFunction)action;
               String title = StringResources.stringResource(impl, 2131689821);
               // With the fixed weight of 1.0 this check passes; a value of zero or below would
               // reach PreconditionChecks.fail with the message.
               if (!(weight > 0.0)) {
                  PreconditionChecks.fail("invalid weight; must be greater than zero");
               }

               // The clamp caps only values above Float.MAX_VALUE, so the weight of 1.0 goes into
               // BorderStrokeSpec unchanged.
               ComposeUtils.ToggleRow(
                  persianSelected, onClick, title, new BorderStrokeSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, impl, 0, 16
               );
               Spacers.place(impl, SizeModifiers.width(modifier, 12.0F));
               SettingsUiState progress1 = (SettingsUiState)state.getValue();
               // Second choice compares languageCode with "en" in the same way.
               boolean englishSelected = StringEquality.areEqual(progress1 != null ? progress1.languageCode : null, "en");
               boolean invalidated1 = impl.changedInstance(viewModel);
               Object action1 = impl.rememberedValue();
               if (invalidated1 || action1 == emptyMarker) {
                  action1 = new LanguageOptionLambda(viewModel, 1);
                  impl.updateRememberedValue(action1);
               }

               ComposableFunction onClick1 = (ComposableFunction)action1;
               String title1 = StringResources.stringResource(impl, 2131689625);
               if (!(weight > 0.0)) {
                  PreconditionChecks.fail("invalid weight; must be greater than zero");
               }

               ComposeUtils.ToggleRow(
                  englishSelected, onClick1, title1, new BorderStrokeSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, impl, 0, 16
               );
               // One end(true) closes the row node; this branch opens no replace groups.
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return unitValue;
         }
      }
   }
}
