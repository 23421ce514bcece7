/*
 * Draws a two-row top bar in Compose. The first row holds the logo, an optional countdown and
 * clickable navigation icons; the second holds a horizontally scrollable list of step names, where
 * the selected or hovered step is bold and accent-colored. Both functions follow the same
 * composable shape: fold changedFlags into dirty bits, run the dirty check, emit layout nodes and
 * children, then attach a restart block that reruns the function with the same arguments. The
 * countdown keeps its remaining time in remembered state that a launched effect, keyed on end time
 * and mode, keeps writing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TopBarKt {
    /**
     * Equals the two row heights, 34 + 38, so the rows exactly fill the column.
     */
    public static final int TOP_BAR_HEIGHT_DP = 72;
    private static final int TOP_BAR_ROW1_HEIGHT_DP = 34;
    private static final int TOP_BAR_ROW2_HEIGHT_DP = 38;

    public static final void showCountdown(long endTimeMillis, boolean isTestMode, Dimens dimens, Composer composer, int changedFlags) {
        Integer textSize = 12;
        composer.startRestartGroup(1159647622);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags. When the caller left the slot
        // empty, the composer is asked, with 4 meaning changed and 2 unchanged; the next slots use
        // 32/16 and 256/128.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(endTimeMillis) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(isTestMode) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(dimens) ? 256 : 128;
        }
        // dirty & 147 equals 146 only when all three parameters report unchanged (2 + 16 + 128)
        // and bit 0 is clear; the else branch skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Only seeds the state the first time it is created; later compositions read the
            // remembered state.
            long remainingMillis = endTimeMillis - System.currentTimeMillis();
            // Remembered, so the effect below keeps writing the state that is read here.
            Object rememberedRemaining = composer.rememberedValue();
            if (rememberedRemaining == ComposerDefaults.EMPTY) {
                rememberedRemaining = new MutableLongState(remainingMillis);
                composer.updateRememberedValue(rememberedRemaining);
            }
            MutableLongState remainingState = (MutableLongState) rememberedRemaining;
            Long endKey = endTimeMillis;
            Boolean modeKey = isTestMode;
            // Rebuilds the effect when the end time or the mode is reported changed, or when the
            // state object differs.
            boolean invalid = (dirty & 14) == 4 | ((dirty & 112) == 32 | composer.changed(remainingState));
            Object rememberedValue = composer.rememberedValue();
            Object effect;
            if (!invalid && rememberedValue != ComposerDefaults.EMPTY) {
                effect = rememberedValue;
            } else {
                effect = new TrialCountdownEffect(isTestMode, endTimeMillis, remainingState, null);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchedEffectWithKeys(endKey, modeKey, (Function2) effect, composer);
            // Outside test mode, the remaining time is recomputed from the wall clock on every
            // composition, so the shown value does not wait for the effect.
            if (!isTestMode) {
                remainingState.setLongValue(endTimeMillis - System.currentTimeMillis());
            }
            // There are 86,400,000 ms per day and the division truncates: 7.9 days gives 7, which
            // already picks the urgent color.
            long days = remainingState.getLongValue() / 86400000L;
            long color;
            // Test mode always uses its own color; otherwise an expired time or seven days or
            // fewer is urgent, and anything longer uses the accent.
            if (isTestMode) {
                color = AppColors.testColor();
            } else if (remainingState.getLongValue() <= 0L) {
                color = AppColors.urgentColor();
            } else if (days <= 7L) {
                color = AppColors.urgentColor();
            } else {
                color = AppColors.accentColor();
            }
            // Test mode shows hh:mm:ss, otherwise whole days are shown
            String text;
            if (isTestMode) {
                long remaining = remainingState.getLongValue();
                // Negative remaining time shows as 00:00:00.
                long clampedMillis = remaining >= 0L ? remaining : 0L;
                Object[] parts = new Object[3];
                // Example: 3,723,000 ms is 3723 s, shown as 01:02:03; hours are not wrapped at 24,
                // so 30 hours shows 30:00:00.
                long totalSeconds = clampedMillis / 1000L;
                long hours = totalSeconds / 3600L;
                long minutes = totalSeconds % 3600L / 60L;
                long seconds = totalSeconds % 60L;
                parts[0] = hours;
                parts[1] = minutes;
                parts[2] = seconds;
                text = "TESTE \u00b7 ".concat(String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3)));
            } else {
                // Expired time shows 0 days, and only exactly 1 takes the singular word.
                if (days < 0L) {
                    days = 0L;
                }
                text = days + " " + (days == 1L ? "dia" : "dias");
            }
            // A pill-clipped box whose background is the text color at 16% alpha.
            UiModifier boxModifier = ComposeHelpers.paddingDp(6, dimens, ComposeUtils.background(ComposeUtils.clip(EmptyUiModifier.INSTANCE, ShapeDefaults.pillShape()), ColorUtils.withAlpha(0.16F, color), ModifierUtils.RECTANGLE), dimens.dp(textSize));
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValues = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composer, boxModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Emits the box node: it is created when inserting and reused otherwise. Then its
            // measure policy, locals, key hash and modifier are applied before the text child is
            // composed inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localValues);
            NodeUpdater.setCompositeKeyHash(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.initialize(composer, NodeSetters.INITIALIZE);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Texts.text(text, null, color, dimens.sp(textSize), FontWeightValues.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block reruns showCountdown with the same four
        // arguments.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CountdownScopeUpdate(endTimeMillis, isTestMode, dimens, changedFlags);
        }
    }

    public static final void showStepList(List stepNames, int selectedIndex, Function1 onStepClick, List navItems, Dimens dimens, Long examEndTimeMillis, boolean isTestMode, Composer composer, int changedFlags) {
        Integer gap = 10;
        HorizontalArrangement rowArrangement = LayoutDefaults.ARRANGEMENT_START;
        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
        Integer rowPadding = 28;
        // getClass throws NullPointerException for a null list or callback before anything is
        // composed.
        stepNames.getClass();
        onStepClick.getClass();
        composer.startRestartGroup(1504199538);
        int dirty;
        // Seven three-bit slots, one per parameter before composer, running from 6 up to 1572864;
        // the higher bit of each pair means changed.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(stepNames) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onStepClick) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(navItems) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(dimens) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(examEndTimeMillis) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changed(isTestMode) ? 1048576 : 524288;
        }
        // 599186 is the sum of every unchanged bit (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288),
        // and adding bit 0 gives the 599187 mask. The comparison is therefore false only when
        // every parameter reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            Object rememberedFocus = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Reuses the remembered focus handle, creating one only when the slot is empty.
            FocusHandle focusHandle = (FocusHandle) (rememberedFocus == empty ? ComposeHelpers.createFocusRequester(composer) : rememberedFocus);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SlotEffect(focusHandle, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The effect receives the same focus handle that the selected step attaches below.
            ComposeUtils.launchedEffect(composer, (Function2) focusEffect, Unit.INSTANCE);
            EmptyUiModifier companion = EmptyUiModifier.INSTANCE;
            // Full-width column fixed at the bar height; it holds both rows.
            UiModifier columnModifier = SizeModifiers.heightDp(TOP_BAR_HEIGHT_DP, dimens, Sizes.fillMaxWidth(companion, 1.0F));
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.ARRANGEMENT_TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setCompositeKeyHash(composer, columnKey, setKeyHash);
            NodeAction initialize = NodeSetters.INITIALIZE;
            NodeUpdater.initialize(composer, initialize);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // First row: logo, countdown and navigation icons
            UiModifier firstRowModifier = Paddings.symmetricPadding(SizeModifiers.heightDp(TOP_BAR_ROW1_HEIGHT_DP, dimens, Sizes.fillMaxWidth(companion, 1.0F)), dimens.dp(rowPadding), 0.0F, 2);
            RowPolicy firstRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap firstRowLocals = composer.currentCompositionLocalMap();
            UiModifier firstRowMaterialized = ComposeUtils.materializeModifier(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, firstRowPolicy);
            NodeUpdater.set(composer, setLocalMap, firstRowLocals);
            ComposeHelpers.applyKeyHashAndInitialize(firstRowKeyHash, composer, setKeyHash, composer, initialize);
            NodeUpdater.set(composer, setModifier, firstRowMaterialized);
            AppLogo.show(null, dimens.dp(26), composer, 0);
            Spacers.spacer(composer, new LayoutWeight(1.0F, true));
            // The countdown appears only when an end time is given. Each branch opens its own
            // group key, so switching between them replaces the group instead of mismatching
            // slots.
            if (examEndTimeMillis != null) {
                composer.startReplaceableGroup(-1594144903);
                // Moves the caller's bits into showCountdown's slots. End time bits 16-17 and mode
                // bits 19-20 shift right by 15 to bits 1-2 and 4-5 (mask 126), and dimens bits
                // 13-14 shift right by 6 to bits 7-8 (mask 896).
                showCountdown(examEndTimeMillis, isTestMode, dimens, composer, dirty >> 15 & 126 | dirty >> 6 & 896);
                Spacers.spacer(composer, Sizes.width(companion, dimens.dp(gap)));
            } else {
                composer.startReplaceableGroup(-1599572042);
            }
            composer.end(false);
            composer.startReplaceableGroup(-1991081388);
            // Each nav item becomes a muted 20dp icon with a circular clickable area. Its onClick
            // is remembered and replaced only when the composer reports the item changed.
            for (StepItem item : (List<StepItem>) navItems) {
                IconData icon = item.icon();
                String label = item.label();
                long iconColor = AppColors.mutedColor();
                UiModifier iconModifier = Sizes.size(Paddings.edgePadding(companion, dimens.dp(12), 0.0F, 0.0F, 0.0F, 14), dimens.dp(20));
                RoundedShape circle = ShapeDefaults.CIRCLE;
                boolean itemChanged = composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (itemChanged || onClick == empty) {
                    onClick = item.onClick;
                    composer.updateRememberedValue(onClick);
                }
                Icons.icon(icon, label, ComposeUtils.clip(Clickables.clickable(iconModifier, dimens, circle, false, false, (Function0) onClick, 28), circle), iconColor, composer, 0, 0);
            }
            composer.end(false);
            // Closes the first row node; the column stays open for the second row.
            composer.end(true);
            // Second row: horizontally scrollable step names
            UiModifier secondRowModifier = Paddings.symmetricPadding(Scrolling.horizontalScroll(SizeModifiers.heightDp(TOP_BAR_ROW2_HEIGHT_DP, dimens, Sizes.fillMaxWidth(companion, 1.0F)), Scrolling.rememberScrollState(composer), false), dimens.dp(rowPadding), 0.0F, 2);
            RowPolicy secondRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap secondRowLocals = composer.currentCompositionLocalMap();
            UiModifier secondRowMaterialized = ComposeUtils.materializeModifier(composer, secondRowModifier);
            NodeFactory secondRowConstructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(secondRowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, secondRowPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, secondRowLocals);
            NodeUpdater.setCompositeKeyHash(composer, secondRowKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.initialize(composer, NodeSetters.INITIALIZE);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, secondRowMaterialized);
            composer.startReplaceableGroup(544429129);
            Iterator iterator = stepNames.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after int overflow, which is reported instead of
                // continuing.
                if (index < 0) {
                    LayoutDefaults.throwIndexOverflow();
                    throw null;
                }
                String stepName = (String) next;
                boolean selected = index == selectedIndex;
                // Hover state is remembered per step, in iteration order, and starts as false.
                Object rememberedHover = composer.rememberedValue();
                if (rememberedHover == empty) {
                    rememberedHover = ActualState.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedHover);
                }
                MutableState hovered = (MutableState) rememberedHover;
                long textColor;
                // Selected or hovered steps get the accent color and bold weight; the others are
                // muted and normal.
                if (!selected && !(Boolean) hovered.getValue()) {
                    textColor = AppColors.mutedColor();
                } else {
                    textColor = AppColors.accentColor();
                }
                FontWeightValues weight = !selected && !((Boolean) hovered.getValue()).booleanValue() ? FontWeightValues.NORMAL : FontWeightValues.BOLD;
                long fontSize = dimens.sp(13);
                // Only the selected step carries the focus handle.
                UiModifier focusModifier = index == selectedIndex ? FocusModifiers.focusRequester(companion, focusHandle) : companion;
                Object onHover = composer.rememberedValue();
                if (onHover == empty) {
                    // Created once per step and bound to that step's hover state.
                    onHover = new StateLambda(hovered, 28);
                    composer.updateRememberedValue(onHover);
                }
                UiModifier hoverModifier = ModifierUtils.onHoverChanged(focusModifier, (Function1) onHover);
                // Rebuilds the click callback when onStepClick is reported changed (256 in its
                // slot) or the index changed; the callback wraps onStepClick with this step's
                // index.
                boolean clickChanged = (dirty & 896) == 256 | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new IndexedCallback(onStepClick, index, 1);
                    composer.updateRememberedValue(onClick);
                }
                Texts.text(stepName, Paddings.padding(Clickables.clickable(hoverModifier, dimens, null, false, false, (Function0) onClick, 30), dimens.dp(9), dimens.dp(gap)), textColor, fontSize, weight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
                index = nextIndex;
            }
            composer.end(false);
            // Closes the second row node, then the column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, its block reruns showStepList with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListScopeUpdate(stepNames, selectedIndex, onStepClick, navItems, dimens, examEndTimeMillis, isTestMode, changedFlags);
        }
    }
}
