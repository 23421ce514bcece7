/*
 * Draws a live TV screen through composer calls: category title chips, channel rows, a short
 * program schedule list and the main LiveScreen, which holds the screen's state and lays out the
 * player and side panel. Each composable function first builds a bit set that records which
 * parameters changed and skips its body when all of them report unchanged. Otherwise it stores
 * objects in composer slots, recreating them only when their inputs change, and emits layout
 * nodes. At the end it registers a lambda that re-invokes the function with its original
 * arguments. LiveScreen creates the mutable state holders and passes them into loader, effect and
 * handler objects. Those objects and the code here share state only through those holders.
 * selectChannel updates the selected-channel holder, saves the id for non-adult channels and
 * invokes the callback when the same channel is picked again.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LiveChannelsKt {
    /**
     * Reserved pseudo-category id, kept apart from real category ids by the double underscores.
     */
    public static final String LIVE_ALL_CATEGORY_ID = "__all__";
    /**
     * LiveScreen compares the selected category against this same literal to decide whether the
     * season index becomes part of the channel-load key.
     */
    public static final String LIVE_FAVORITES_CATEGORY_ID = "__favorites__";

    /**
     * A single Shadow is built at class load and reused by every Text here that passes an explicit
     * TextStyle: category titles, channel names and the program line. It has blur 6 and
     * Colors.BASE at 85% alpha. The offset long puts the raw bits of x = 0.0F in the high 32 bits,
     * giving 0, and the bits of y = 1.0F (0x3F800000) in the low 32 bits. The 0xffffffffL mask
     * stops a negative y bit pattern from sign-extending into the x half.
     */
    private static final Shadow LiveTextShadow;

    static {
        // Offset (x = 0, y = 1) packed as two float bit patterns in one long
        LiveTextShadow = new Shadow(6.0F, Colors.withAlpha(0.85F, Colors.BASE),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
    }

    /**
     * Draws one clickable category chip. Each of the five parameters has a slot in the flags,
     * which gets one bit when the composer reports the value changed (4, 32, 256, 2048, 16384) and
     * another when it did not (2, 16, 128, 1024, 8192). placement may be null, in which case no
     * placement callback is attached.
     */
    public static final void CategoryTitle(String label, boolean selected, Dimens density, Function1 placement, Function0 onClick, Composer composer, int changed) {
        // Used both as the text size in sp and as the last padding argument in dp.
        Integer titleSize = 14;
        // Used both as the corner radius of the chip and as its scaled padding.
        Integer smallGap = 8;
        composer.startRestartGroup(1941597038);
        // Worked example: if every parameter is unchanged, the bits are 2 + 16 + 128 + 1024 + 8192
        // = 9362 (0x2492), plus whatever bits the caller passed in `changed`.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(density) ? 256 : 128) | (composer.changedInstance(placement) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Under mask 0x2493 the value 9362 means every slot reported unchanged and bit 0 is clear.
        // Only in that case does the second argument become false and the body can be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Modifier2 base = ModifierCompanion.INSTANCE;
            // Full width, with dp(10) passed as the side padding.
            Modifier2 sized = ChannelItemHelper.paddingSides(3, density, SizeModifiers.fillHorizontal(base, 1.0F), density.dp(10));
            Modifier2 modifier = base;
            if (placement != null) {
                composer.startReplaceableGroup(1858967677);
                // 0x1c00 isolates placement's slot. The value 2048 means the composer saw a
                // different callback instance, so the cached wrapper must be rebuilt around the
                // new one.
                int placementChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object placementHolder = composer.rememberedValue();
                // The slot is empty the first time, which forces creation. Later passes reuse the
                // stored wrapper unless placement changed.
                if (placementChanged != 0 || placementHolder == ComposerSentinels.EMPTY) {
                    placementHolder = new PlacedCallback(placement, 2);
                    composer.updateRememberedValue(placementHolder);
                }
                modifier = LayoutHelpers.onPlaced(base, (Function1) placementHolder);
            } else {
                // An empty group keeps the start and end calls balanced when there is no placement
                // callback.
                composer.startReplaceableGroup(1858969334);
            }
            composer.endReplaceableGroup(false);
            // Chain order: full width and side padding, then the optional placement modifier, then
            // click handling on a rounded shape of radius dp(8) that calls onClick, then the
            // scaled padding.
            Modifier2 chipPadded = ChannelItemHelper.paddingScaled(density, smallGap, ItemEquality.clickable(sized.then(modifier), density, ShapeDefaults.rounded(density.dp(smallGap)), false, false, onClick, 28));
            AppColors.INSTANCE.getClass();
            long background;
            float alpha;
            // A selected chip gets the accent color at 18% alpha behind it. An unselected chip
            // uses surface at alpha 0, so nothing visible is drawn.
            if (selected) {
                background = AppColors.accent();
                alpha = 0.18F;
            } else {
                background = AppColors.surface();
                alpha = 0.0F;
            }
            // The background uses the plain rectangle shape, with dp(14) as the final padding
            // argument.
            Modifier2 backgroundModifier = ChannelItemHelper.paddingSides(12, density, ContinuationCleanup.background(chipPadded, Colors.withAlpha(alpha, background), LayoutHelpers.RECTANGLE), density.dp(titleSize));
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            // The compound key hash and the current locals are captured before startNode so the
            // new node is set up with the values of this position in the tree.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 composed = ContinuationCleanup.materialize(composer, backgroundModifier);
            UiNodeHolder.Companion.getClass();
            NodeFactory factory = UiNodeOps.Constructor;
            // Node pattern repeated throughout the file: create a node when the composer is
            // inserting and reuse the existing one otherwise. Then set the measure policy, locals,
            // key hash, init step and modifier, in the order shown.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeOps.SetMeasurePolicy, boxPolicy);
            Updater.set(composer, UiNodeOps.SetCompositionLocals, locals);
            Updater.setKeyHash(composer, hashCode, UiNodeOps.SetCompositeKeyHash);
            Updater.initialize(composer, UiNodeOps.InitNode);
            Updater.set(composer, UiNodeOps.SetModifier, composed);
            AppColors.INSTANCE.getClass();
            // The label is drawn in accent with the strong weight when selected, and otherwise in
            // textSecondary with the regular weight, at 14 sp. flags & 0xe forwards the label's
            // own change bits so Text can compare its first argument.
            TextKt.Text(label, null, selected ? AppColors.accent() : AppColors.textSecondary(), density.sp(titleSize), selected ? TextWeight.STRONG : TextWeight.REGULAR, 0L, null, 0L, 2, false, 1, 0,
                    new TextStyle(0L, 0L, null, null, 0L, LiveTextShadow, 0, 0L, 16769023), composer, flags & 0xe, 12607872, 110506);
            // A true argument closes a node opened by startNode; a false argument closes a plain
            // replaceable group.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime can recompose this call later. The stored lambda
        // receives the same arguments and the caller's original `changed`, not the locally
        // computed flags.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CategoryTitleLambda(label, selected, density, placement, onClick, changed);
        }
    }

    /**
     * Draws one channel row: a logo box, a weighted column with the name and an optional program
     * line, and a star icon that toggles the favorite. The row and the star have separate click
     * handlers, onClick and onToggle. focusRequester and placement are optional.
     */
    public static final void ChannelItem(Channel channel, boolean selected, boolean favorite, Dimens density, FocusRequester focusRequester, Function1 placement, Function0 onClick, Function0 onToggle, Composer composer, int changed) {
        // Despite the name, this is the width and height in dp of the star icon.
        Integer cardRadius = 18;
        // Used for the vertical row padding dp(10) and also for the program line's text size
        // sp(10).
        Integer gap = 10;
        // Width and height in dp of the square logo box.
        Integer padding = 32;
        composer.startRestartGroup(318670264);
        // Same slot scheme as CategoryTitle, with eight parameters.
        int flags1 = changed | (composer.changed(channel) ? 4 : 2);
        int flags2 = (!composer.changedBoolean(selected) ? 16 : 32) | flags1 | (composer.changedBoolean(favorite) ? 256 : 128) | (composer.changed(density) ? 2048 : 1024)
                | (composer.changed(focusRequester) ? 16384 : 8192) | (composer.changedInstance(placement) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | (composer.changedInstance(onToggle) ? 8388608 : 4194304);
        // 4793490 is 0x492492, the sum of the eight "unchanged" bits (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304). Only that pattern under mask 0x492493 lets the body be skipped.
        if (composer.shouldExecute(flags2 & 1, (0x492493 & flags2) != 4793490)) {
            // The holder for the program text is keyed on the channel id. A row reused for a
            // different id therefore starts again from null instead of showing the previous
            // channel's text.
            boolean changedId = composer.changedInt(channel.id());
            Object holderValue = composer.rememberedValue();
            EmptySentinel sentinel = ComposerSentinels.EMPTY;
            if (changedId || holderValue == sentinel) {
                holderValue = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(holderValue);
            }
            ChannelListState selectedState = (ChannelListState) holderValue;
            Integer channelId = channel.id();
            // (flags2 & 0xe) == 4 means the channel parameter itself reported changed. A new state
            // holder or a new channel both rebuild the job.
            boolean jobChanged = composer.changed(selectedState) | (flags2 & 0xe) == 4;
            Object jobHolder = composer.rememberedValue();
            if (jobChanged || jobHolder == sentinel) {
                jobHolder = new ChannelSyncJob(channel, selectedState, null);
                composer.updateRememberedValue(jobHolder);
            }
            // The effect is keyed on the channel id, so the job is tied to the channel currently
            // shown in this row.
            ContinuationCleanup.LaunchedEffect(composer, (Function2) jobHolder, channelId);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillModifier = SizeModifiers.fillHorizontal(companion, 1.0F);
            // ModifierCompanion acts as the empty modifier, so with no requester the chain is just
            // full width.
            Modifier2 placedModifier = fillModifier.then(focusRequester != null ? StringUtils.focusRequester(companion, focusRequester) : companion);
            Modifier2 widthModifier;
            if (placement != null) {
                composer.startReplaceableGroup(1299493479);
                // 0x70000 covers placement's slot in this function. 131072 is its "changed" bit.
                int placementChanged = (flags2 & 0x70000) == 131072 ? 1 : 0;
                Object placementHolder = composer.rememberedValue();
                if (placementChanged != 0 || placementHolder == sentinel) {
                    placementHolder = new PlacedCallback(placement, 1);
                    composer.updateRememberedValue(placementHolder);
                }
                widthModifier = LayoutHelpers.onPlaced(companion, (Function1) placementHolder);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1299495136);
                composer.endReplaceableGroup(false);
                widthModifier = companion;
            }
            Modifier2 combined = placedModifier.then(widthModifier);
            // The same holder as selectedState, viewed through another type. Both names read the
            // one program-text value.
            OnlineState selectedValue = selectedState;
            // The row is clickable as a whole with no clip shape. onClick fires for taps anywhere
            // except the star, which has its own handler.
            Modifier2 clickable = ItemEquality.clickable(combined, density, null, false, false, onClick, 30);
            long cardAlpha;
            // A selected row gets primary at 15% alpha. Other rows use Colors.DEFAULT.
            if (selected) {
                AppColors.INSTANCE.getClass();
                cardAlpha = Colors.withAlpha(0.15F, AppColors.primary());
            } else {
                cardAlpha = Colors.DEFAULT;
            }
            Shape shape = LayoutHelpers.RECTANGLE;
            // The background is applied before padding, so the tint covers the padded area. The
            // padding arguments are dp(14) and dp(10).
            Modifier2 cardModifier = PaddingModifiers.paddingHv(ContinuationCleanup.background(clickable, cardAlpha, shape), density.dp(14), density.dp(gap));
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            // Children are placed from the start and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 composed = ContinuationCleanup.materialize(composer, cardModifier);
            UiNodeHolder.Companion.getClass();
            NodeFactory factory = UiNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measurePolicySetter = UiNodeOps.SetMeasurePolicy;
            Updater.set(composer, measurePolicySetter, rowPolicy);
            Setter localsSetter = UiNodeOps.SetCompositionLocals;
            Updater.set(composer, localsSetter, locals);
            Integer hashKey = hashCode;
            Setter keyHashSetter = UiNodeOps.SetCompositeKeyHash;
            Updater.setKeyHash(composer, hashKey, keyHashSetter);
            Setter2 initNode = UiNodeOps.InitNode;
            Updater.initialize(composer, initNode);
            Setter modifierSetter = UiNodeOps.SetModifier;
            Updater.set(composer, modifierSetter, composed);
            // The logo box is 32 by 32 dp.
            Modifier2 logoSized = SizeModifiers.height(SizeModifiers.width(companion, density.dp(padding)), density.dp(padding));
            CornerShape circle = ShapeDefaults.DEFAULT;
            // Clipping happens before the background, so the surfaceVariant fill is cut to the
            // ShapeDefaults.DEFAULT outline.
            Modifier2 circleModifier = ContinuationCleanup.clip(logoSized, circle);
            AppColors.INSTANCE.getClass();
            Modifier2 circleColored = ContinuationCleanup.background(circleModifier, AppColors.surfaceVariant(), shape);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals1 = composer.currentCompositionLocalMap();
            Modifier2 boxed = ContinuationCleanup.materialize(composer, circleColored);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, boxPolicy);
            Updater.set(composer, localsSetter, locals1);
            ChannelItemHelper.setInt(hashCode1, composer, keyHashSetter, composer, initNode);
            Updater.set(composer, modifierSetter, boxed);
            String logoUrl = channel.logoUrl();
            // The logo is drawn only for a non-null, non-blank URL. Otherwise an empty group
            // leaves the box as a plain colored square.
            if (logoUrl != null && !StringExt.isBlank(logoUrl)) {
                composer.startReplaceableGroup(643889723);
                // The image fills the box inside a dp(3) inset and is scaled to fit. The channel
                // name is passed alongside the URL.
                ItemEquality.ChannelLogo(channel.logoUrl(), channel.name(), PaddingModifiers.paddingAll(SizeModifiers.FILL_BOX, density.dp(3)), ImageScaling.FIT, composer, 1572864, 4024);
            } else {
                composer.startReplaceableGroup(608220224);
            }
            composer.endReplaceableGroup(false);
            // Closes the logo box node.
            composer.endReplaceableGroup(true);
            Spacers.Spacer(composer, SizeModifiers.width(companion, density.dp(12)));
            // Weight 1 with fill makes the text column take all remaining width between the logo
            // and the star.
            WeightedFill weightedFill = new WeightedFill(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals2 = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ContinuationCleanup.materialize(composer, weightedFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, columnPolicy);
            Updater.set(composer, localsSetter, locals2);
            ChannelItemHelper.setInt(hashCode2, composer, keyHashSetter, composer, initNode);
            Updater.set(composer, modifierSetter, columnModifier);
            String channelName = channel.name();
            // A selected row uses textPrimary for the name; others use textSecondary.
            long nameColor = selected ? AppColors.textPrimary() : AppColors.textSecondary();
            long nameSize = density.sp(13);
            TextWeight nameWeight = selected ? TextWeight.STRONG : TextWeight.REGULAR;
            Object defaultStyle = TextStyle.DEFAULT;
            Shadow shadowRef;
            // Both locals refer to the shared class shadow. shadowBind is reused for the program
            // line below.
            Shadow shadowBind = shadowRef = LiveTextShadow;
            TextKt.Text(channelName, null, nameColor, nameSize, nameWeight, 0L, null, 0L, 2, false, 1, 0,
                    new TextStyle(0L, 0L, null, null, 0L, shadowRef, 0, 0L, 16769023), composer, 0, 12607872, 110506);
            // The program line appears only when the per-channel holder contains a non-blank
            // String. For null or whitespace, the empty group at 237 is used.
            String epg = (String) selectedValue.getValue();
            if (epg != null && !StringExt.isBlank(epg)) {
                composer.startReplaceableGroup(1296101950);
                String epgText = (String) selectedValue.getValue();
                // getClass() acts as a null check: it throws if the second read of the holder
                // returns null.
                epgText.getClass();
                TextKt.Text(epgText, null, AppColors.textMuted(), density.sp(gap), null, 0L, null, 0L, 2, false, 1, 0,
                        new TextStyle(0L, 0L, null, null, 0L, shadowBind, 0, 0L, 16769023), composer, 0, 12607872, 110570);
            } else {
                composer.startReplaceableGroup(1259578928);
            }
            composer.endReplaceableGroup(false);
            // Closes the text column node.
            composer.endReplaceableGroup(true);
            ImageVector star;
            // Each star icon is built once on first use and cached in a static field. Later rows
            // reuse the built ImageVector. Both icons use a 24 by 24 viewport and a solid
            // Colors.BASE brush, which the Icon tint replaces.
            if (favorite) {
                star = FilledStarCache.cache;
                // Filled star: a single closed outline of ten points, starting at the inner bottom
                // point (12, 17.27).
                if (star == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillType.NonZero;
                    long solidColor = Colors.BASE;
                    SolidColor brush = new SolidColor(solidColor);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(12.0F, 17.27F);
                    path.lineTo(18.18F, 21.0F);
                    path.relativeLineTo(-1.64F, -7.03F);
                    path.lineTo(22.0F, 9.24F);
                    path.relativeLineTo(-7.19F, -0.61F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(9.19F, 8.63F);
                    path.lineTo(2.0F, 9.24F);
                    path.relativeLineTo(5.46F, 4.73F);
                    path.lineTo(5.82F, 21.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    star = builder.build();
                    FilledStarCache.cache = star;
                }
            } else {
                // Outlined star: the same outer contour plus a second inner star subpath.
                star = OutlinedStarCache.cache;
                if (star == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.StarOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillType.NonZero;
                    long solidColor = Colors.BASE;
                    SolidColor brush = new SolidColor(solidColor);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(22.0F, 9.24F);
                    path.relativeLineTo(-7.19F, -0.62F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(9.19F, 8.63F);
                    path.lineTo(2.0F, 9.24F);
                    path.relativeLineTo(5.46F, 4.73F);
                    path.lineTo(5.82F, 21.0F);
                    path.lineTo(12.0F, 17.27F);
                    path.lineTo(18.18F, 21.0F);
                    path.relativeLineTo(-1.63F, -7.03F);
                    path.lineTo(22.0F, 9.24F);
                    path.close();
                    // The second subpath starts at (12, 15.4) and traces a smaller star inside the
                    // first, producing the outline look.
                    path.moveTo(12.0F, 15.4F);
                    path.relativeLineTo(-3.76F, 2.27F);
                    path.relativeLineTo(1.0F, -4.28F);
                    path.relativeLineTo(-3.32F, -2.88F);
                    path.relativeLineTo(4.38F, -0.38F);
                    path.lineTo(12.0F, 6.1F);
                    path.relativeLineTo(1.71F, 4.04F);
                    path.relativeLineTo(4.38F, 0.38F);
                    path.relativeLineTo(-3.32F, 2.88F);
                    path.relativeLineTo(1.0F, 4.28F);
                    path.lineTo(12.0F, 15.4F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    star = OutlinedStarCache.cache = builder.build();
                }
            }
            // The accessibility label describes the action a tap will perform: remove when already
            // a favorite, add otherwise.
            String starLabel = favorite ? "Remover dos favoritos" : "Adicionar aos favoritos";
            // Favorites are tinted accent; other stars use textMuted.
            long starTint = favorite ? AppColors.accent() : AppColors.textMuted();
            // The star is clickable on a circular shape and calls onToggle. It has 4 of padding
            // and is sized dp(18) square, all inside the row.
            IconKt.Icon(star, starLabel,
                    SizeModifiers.height(SizeModifiers.width(ChannelItemHelper.padding(4, density, ItemEquality.clickable(companion, density, circle, false, false, onToggle, 28)), density.dp(cardRadius)), density.dp(cardRadius)), starTint,
                    composer, 0, 0);
            // Closes the row node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChannelItemLambda(channel, selected, favorite, density, focusRequester, placement, onClick, onToggle, changed);
        }
    }

    /**
     * Shows the schedule list in a fixed-height lazy column. Unlike the functions above, it
     * compares a parameter only when the caller left that parameter's bits at 0, and trusts the
     * caller's bits otherwise.
     */
    public static final void ProgramSchedule(List list, Dimens density, Composer composer, int changed) {
        composer.startRestartGroup(1864255828);
        int flags;
        // (changed & 6) == 0 means the caller gave no information about list, so it is compared
        // here.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same rule for density, in slot 0x30.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(density) ? 32 : 16;
        }
        boolean zero = false;
        // 18 is 2 + 16, meaning both parameters unchanged. Under mask 0x13 that, together with a
        // clear bit 0, allows skipping.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object formatHolder = composer.rememberedValue();
            EmptySentinel sentinel = ComposerSentinels.EMPTY;
            if (formatHolder == sentinel) {
                // The formatter is stored once with no key, so it lasts as long as this call's
                // slot does. It uses pt-BR 24-hour hours and minutes; for example, 21:05 prints as
                // "21:05".
                formatHolder = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));
                composer.updateRememberedValue(formatHolder);
            }
            SimpleDateFormat format = (SimpleDateFormat) formatHolder;
            // The list is always 88 dp tall and full width, and scrolls when there are more items
            // than fit.
            Modifier2 sized = HashUtil.heightInDp(88, density, SizeModifiers.fillHorizontal(ModifierCompanion.INSTANCE, 1.0F));
            float spacing = density.dp(4);
            // dp(4) is passed as the content spacing.
            ContentPadding contentPadding = new ContentPadding(spacing, new VerticalPadding(1, (byte) 0));
            // The item builder is recreated when the list instance changes, when density's bit
            // shows it changed (32), or when the formatter instance changes. The `zero` local only
            // supplies false.
            boolean itemsChanged = composer.changedInstance(list) | ((flags & 0x70) == 32 ? true : zero) | composer.changedInstance(format);
            Object itemsHolder = composer.rememberedValue();
            if (itemsChanged || itemsHolder == sentinel) {
                // The builder captures the list, density and formatter that the lazy column uses
                // to draw each entry.
                itemsHolder = new ScheduleItemContent(list, density, format, 8);
                composer.updateRememberedValue(itemsHolder);
            }
            FlowBuilder.LazyColumn(sized, null, null, contentPadding, null, null, false, null, (Function1) itemsHolder, composer, 0, 494);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the caller's original `changed` together with the list
            // and density.
            scopeUpdate.block = new ProgramScheduleUpdate(changed, 7, list, density);
        }
    }

    /**
     * The main screen. It creates its state holders once, starts effects that load data and manage
     * focus, and lays out a root box. Inside the box is a row with an optional side panel and a
     * column holding the player area. When the selected argument is false, channel info appears
     * below the player. An overlay panel and a confirm dialog are added when their state holders
     * call for them.
     */
    public static final void LiveScreen(Dimens density, boolean selected, Function1 placement, Composer composer, int changed) {
        // Text size in sp for the placeholder and current-program lines.
        Integer titleSize = 13;
        VerticalAlignment columnAlign = Alignments.TOP;
        HorizontalArrangement columnArrangement = Arrangements.START;
        // Passed as the last argument of every visibility.animate call.
        Integer smallSize = 54;
        composer.startRestartGroup(255297980);
        // 0xc00 sets both bits of placement's slot without comparing the callback.
        int flags = changed | (composer.changed(density) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | 0xc00;
        // 1170 is 1024 + 128 + 16 + 2. With mask 0x493, skipping needs density unchanged (2),
        // selected unchanged (16), and bits 128 and 1024 set, with bit 0 clear. Bit 128 comes only
        // from the caller's `changed`.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object listHolder = composer.rememberedValue();
            EmptyList empty = EmptyList.INSTANCE;
            EmptySentinel sentinel = ComposerSentinels.EMPTY;
            if (listHolder == sentinel) {
                listHolder = FlowBuilder.mutableStateOf(empty);
                composer.updateRememberedValue(listHolder);
            }
            // Starts as an empty list. It is filled through CategoryLoader, and its list is what
            // adultCategoryIds reads at 555.
            ChannelListState channelsState = (ChannelListState) listHolder;
            Object nullHolder = composer.rememberedValue();
            if (nullHolder == sentinel) {
                nullHolder = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(nullHolder);
            }
            // Holds the selected category id as a String, with null meaning none yet. It is one of
            // the keys of the channel load.
            ChannelListState selectedCategoryState = (ChannelListState) nullHolder;
            Object categoriesHolder = composer.rememberedValue();
            if (categoriesHolder == sentinel) {
                categoriesHolder = FlowBuilder.mutableStateOf(empty);
                composer.updateRememberedValue(categoriesHolder);
            }
            // Holds the channel list that the search filters by name at 503.
            ChannelListState categoriesState = (ChannelListState) categoriesHolder;
            Object queryHolder = composer.rememberedValue();
            if (queryHolder == sentinel) {
                queryHolder = FlowBuilder.mutableStateOf("");
                composer.updateRememberedValue(queryHolder);
            }
            // The search text, starting empty. A blank value disables filtering.
            ChannelListState queryState = (ChannelListState) queryHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == sentinel) {
                errorHolder = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(errorHolder);
            }
            // Despite its name, this holds the Channel being played. It keys the program loader
            // and decides what the player area shows.
            ChannelListState errorState = (ChannelListState) errorHolder;
            Object trueHolder = composer.rememberedValue();
            if (trueHolder == sentinel) {
                trueHolder = FlowBuilder.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(trueHolder);
            }
            // Starts true and is given to CategoryLoader and the panel content.
            ChannelListState trueState = (ChannelListState) trueHolder;
            Object falseHolder = composer.rememberedValue();
            if (falseHolder == sentinel) {
                falseHolder = FlowBuilder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(falseHolder);
            }
            // Starts false and is given to LoadChannelsByCategory and the panel content.
            ChannelListState falseState = (ChannelListState) falseHolder;
            Object nullHolder2 = composer.rememberedValue();
            if (nullHolder2 == sentinel) {
                nullHolder2 = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(nullHolder2);
            }
            // A String shown in the info area when no channel is selected. Whether it is non-null
            // also selects the highlight color at 685.
            ChannelListState nullState = (ChannelListState) nullHolder2;
            Object emptyHolder = composer.rememberedValue();
            if (emptyHolder == sentinel) {
                emptyHolder = FlowBuilder.mutableStateOf(empty);
                composer.updateRememberedValue(emptyHolder);
            }
            // The program list for the selected channel. Items are read as EpgEvent at 697.
            ChannelListState emptyState = (ChannelListState) emptyHolder;
            Object seasonHolder = composer.rememberedValue();
            if (seasonHolder == sentinel) {
                seasonHolder = new SeasonStateImpl(0);
                composer.updateRememberedValue(seasonHolder);
            }
            // Season index starting at 0. It becomes part of the load key only for the favorites
            // category.
            SeasonState season = (SeasonState) seasonHolder;
            Object focusHolder = composer.rememberedValue();
            // On the first pass the requester comes from ChannelItemHelper.remember. After that,
            // whatever the slot holds is reused.
            FocusRequester focusRequester = (FocusRequester) (focusHolder == sentinel ? ChannelItemHelper.remember(composer) : focusHolder);
            Object jobHolder = composer.rememberedValue();
            if (jobHolder == sentinel) {
                jobHolder = new FocusRequestJob(focusRequester, null);
                composer.updateRememberedValue(jobHolder);
            }
            Function2 focusJob = (Function2) jobHolder;
            Unit unit = Unit.INSTANCE;
            // With the constant Unit key, this focus job is tied to the first composition and is
            // not restarted by later recompositions.
            ContinuationCleanup.LaunchedEffect(composer, focusJob, unit);
            Object favoriteHolder = composer.rememberedValue();
            if (favoriteHolder == sentinel) {
                favoriteHolder = FlowBuilder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(favoriteHolder);
            }
            // Despite its name, this Boolean gates the back handler, the overlay panel and the key
            // of the scroll effect. isSelected and setSelected read and write it.
            ChannelListState favoriteState = (ChannelListState) favoriteHolder;
            // Scroll position holder for the channel list. Passing it to the scroll job and the
            // panel lets both work on the same list.
            ListState listState = ListStateKt.rememberListState(composer);
            Object requesterHolder = composer.rememberedValue();
            FocusRequester focusRequester2 = (FocusRequester) (requesterHolder == sentinel ? ChannelItemHelper.remember(composer) : requesterHolder);
            // The back handler is active only while the flag is true. Its action is created once
            // around the same holder.
            boolean enabled = isSelected(favoriteState);
            Object backHolder = composer.rememberedValue();
            if (backHolder == sentinel) {
                backHolder = new NavigationAction(favoriteState, 25);
                composer.updateRememberedValue(backHolder);
            }
            PaddingModifiers.backHandler(enabled, (Function0) backHolder, composer, 48);
            Object zeroHolder = composer.rememberedValue();
            if (zeroHolder == sentinel) {
                zeroHolder = FlowBuilder.mutableStateOf(0);
                composer.updateRememberedValue(zeroHolder);
            }
            ChannelListState scrollState = (ChannelListState) zeroHolder;
            Boolean boxedSelected = selected;
            int flags2 = flags & 0x70;
            // 32 in selected's slot means the argument changed, so the focus job is rebuilt with
            // the new value before the effect keyed on selected runs.
            int selectedBit = flags2 == 32 ? 1 : 0;
            Object channelsHolder = composer.rememberedValue();
            if (selectedBit != 0 || channelsHolder == sentinel) {
                channelsHolder = new FullscreenFocusRequest(selected, focusRequester, favoriteState, null);
                composer.updateRememberedValue(channelsHolder);
            }
            ContinuationCleanup.LaunchedEffect(composer, (Function2) channelsHolder, boxedSelected);
            Object loaderHolder = composer.rememberedValue();
            if (loaderHolder == sentinel) {
                loaderHolder = new CategoryLoader(null, trueState, channelsState, selectedCategoryState, nullState, null);
                composer.updateRememberedValue(loaderHolder);
            }
            // The category loader is created once and keyed on Unit. It writes the category list,
            // selected category and message holders.
            ContinuationCleanup.LaunchedEffect(composer, (Function2) loaderHolder, unit);
            Object favoritesHolder = composer.rememberedValue();
            if (favoritesHolder == sentinel) {
                favoritesHolder = FlowBuilder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(favoritesHolder);
            }
            ChannelListState favoritesFlag = (ChannelListState) favoritesHolder;
            // The season index becomes part of the key only in the favorites category. Example:
            // favorites with season 2 gives the keys ("__favorites__", 2). Category "x" always
            // gives ("x", 0), so changing the season reloads favorites only.
            int categoryIndex = StringUtils.equals((String) selectedCategoryState.getValue(), "__favorites__") ? ((SeasonStateImpl) season).currentSeason() : 0;
            String categoryValue = (String) selectedCategoryState.getValue();
            Integer categoryIndexBox = categoryIndex;
            Object loadHolder = composer.rememberedValue();
            if (loadHolder == sentinel) {
                loadHolder = new LoadChannelsByCategory(selectedCategoryState, falseState, categoriesState, favoritesFlag, errorState, nullState, null);
                composer.updateRememberedValue(loadHolder);
            }
            // The channel load job is created once. It is keyed on the category and the index, so
            // a change to either key relaunches it.
            ContinuationCleanup.LaunchedEffectTwoKeys(categoryValue, categoryIndexBox, (Function2) loadHolder, composer);
            Channel selectedChannel = (Channel) errorState.getValue();
            // The key is the selected channel's id, or null when no channel is selected.
            Integer selectedId = selectedChannel != null ? Integer.valueOf(selectedChannel.id()) : null;
            Object epgHolder = composer.rememberedValue();
            if (epgHolder == sentinel) {
                epgHolder = new EpgProgramsLoader(errorState, emptyState, null);
                composer.updateRememberedValue(epgHolder);
            }
            // The program loader is keyed on that id and writes into emptyState, the program list.
            ContinuationCleanup.LaunchedEffect(composer, (Function2) epgHolder, selectedId);
            List channelList = (List) categoriesState.getValue();
            String searchText = (String) queryState.getValue();
            boolean filterChanged = composer.changed(channelList) | composer.changed(searchText);
            Object filteredHolder = composer.rememberedValue();
            // The filtered list is recomputed only when the channel list or the query compares
            // unequal to the previous pass. Otherwise the stored result is reused.
            if (filterChanged || filteredHolder == sentinel) {
                // A blank query returns the same list instance without copying, so the identity
                // check at 519 sees no change.
                if (StringExt.isBlank((String) queryState.getValue())) {
                    filteredHolder = (List) categoriesState.getValue();
                } else {
                    // A non-blank query builds a new ArrayList of channels whose name contains the
                    // query, ignoring case. For example, "news" keeps "World NEWS" and drops
                    // "Sports".
                    Iterable source = (List) categoriesState.getValue();
                    ArrayList filtered = new ArrayList<>();
                    filteredHolder = filtered;
                    for (Object item : source) {
                        if (StringExt.containsIgnoreCase(((Channel) item).name(), (String) queryState.getValue(), true)) {
                            filtered.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(filteredHolder);
            }
            // Every later use reads this one cached list: the scroll job and the panel content.
            List filteredList = (List) filteredHolder;
            Boolean loadingValue = (Boolean) favoriteState.getValue();
            // getClass() here throws if the flag holder contains null instead of a Boolean.
            loadingValue.getClass();
            // The scroll job is rebuilt for a new filtered list instance, a new list state or a
            // change of selected. The effect restarts when the flag value changes.
            boolean filterKey = composer.changedInstance(filteredList) | composer.changed(listState) | flags2 == 32;
            Object filterHolder = composer.rememberedValue();
            if (filterKey || filterHolder == sentinel) {
                ChannelScrollContinuation scrollJob = new ChannelScrollContinuation(filteredList, listState, focusRequester2, selected, focusRequester, favoriteState, errorState, null);
                composer.updateRememberedValue(scrollJob);
                filterHolder = scrollJob;
            }
            // The key is the flag's value, not the job, so the job runs again each time the flag
            // flips.
            ContinuationCleanup.LaunchedEffect(composer, (Function2) filterHolder, loadingValue);
            Boolean loadingFlag = (Boolean) favoriteState.getValue();
            loadingFlag.getClass();
            String loadingCategory = (String) selectedCategoryState.getValue();
            Integer loadingCount = ((Number) scrollState.getValue()).intValue();
            Object countHolder = composer.rememberedValue();
            if (countHolder == sentinel) {
                countHolder = new ChannelOverlayHider(favoriteState, null);
                composer.updateRememberedValue(countHolder);
            }
            // The hider job is created once and keyed on three values: the flag, the category, and
            // the counter in scrollState. A change to any of them relaunches it.
            ContinuationCleanup.LaunchedEffectThreeKeys(loadingFlag, loadingCategory, loadingCount, (Function2) countHolder, composer);
            Object refreshHolder = composer.rememberedValue();
            if (refreshHolder == sentinel) {
                refreshHolder = FlowBuilder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshHolder);
            }
            ChannelListState refreshFlag = (ChannelListState) refreshHolder;
            Object errorMsgHolder = composer.rememberedValue();
            if (errorMsgHolder == sentinel) {
                errorMsgHolder = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(errorMsgHolder);
            }
            ChannelListState errorMessage = (ChannelListState) errorMsgHolder;
            // The adult category set is recomputed only when the list held in channelsState
            // compares unequal. Otherwise the stored Set is reused.
            boolean repositoryChanged = composer.changed((List) channelsState.getValue());
            Object repoHolder = composer.rememberedValue();
            if (repositoryChanged || repoHolder == sentinel) {
                AppRepository repo = AppRepository.INSTANCE;
                List categoryList = (List) channelsState.getValue();
                repo.getClass();
                // The set is derived from the list in channelsState and later passed to the panel
                // content and to ChannelRemoveAction.
                repoHolder = AppRepository.adultCategoryIds(categoryList);
                composer.updateRememberedValue(repoHolder);
            }
            Set adultIds = (Set) repoHolder;
            // The panel content captures nearly every holder above, so the list, search, category
            // and focus state it draws are the same objects that the effects write to.
            VisibilityTransition visibility = StringUtils.rememberVisibilityTransition(3572407,
                    new ChannelPanelContent(density, trueState, channelsState, selectedCategoryState, scrollState, listState, filteredList, adultIds, placement, queryState, falseState, focusRequester2, season, errorState,
                    refreshFlag, errorMessage, favoriteState), composer);
            FillModifier fullSize = SizeModifiers.FILL_BOX;
            BoxMeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues contextRoot = composer.currentCompositionLocalMap();
            Modifier2 rootModifier = ContinuationCleanup.materialize(composer, fullSize);
            UiNodeHolder.Companion.getClass();
            NodeFactory factory = UiNodeOps.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measurePolicySetter = UiNodeOps.SetMeasurePolicy;
            Updater.set(composer, measurePolicySetter, rootPolicy);
            Setter localsSetter = UiNodeOps.SetCompositionLocals;
            Updater.set(composer, localsSetter, contextRoot);
            Integer hashKey = hashCode;
            Setter keyHashSetter = UiNodeOps.SetCompositeKeyHash;
            Updater.setKeyHash(composer, hashKey, keyHashSetter);
            Setter2 initNode = UiNodeOps.InitNode;
            Updater.initialize(composer, initNode);
            Setter modifierSetter = UiNodeOps.SetModifier;
            Updater.set(composer, modifierSetter, rootModifier);
            Alignments boxScope = Alignments.BOX_SCOPE;
            // The selected argument switches between full-bleed and framed mode. When true, the
            // root gets Colors.BASE and zero top padding. When false, it gets the background color
            // and dp(72) of top padding.
            long sideColor;
            if (selected) {
                sideColor = Colors.BASE;
            } else {
                AppColors.INSTANCE.getClass();
                sideColor = AppColors.background();
            }
            Shape rectangle = LayoutHelpers.RECTANGLE;
            // Only the second padding value varies. Example: selected = false gives padding (0,
            // dp(72), 0, 0).
            Modifier2 sideSized = PaddingModifiers.paddingTop(ContinuationCleanup.background(fullSize, sideColor, rectangle), 0.0F, selected ? 0.0F : density.dp(72), 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(columnArrangement, columnAlign, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues contextRow = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ContinuationCleanup.materialize(composer, sideSized);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, rowPolicy);
            Updater.set(composer, localsSetter, contextRow);
            ChannelItemHelper.setInt(hashCode1, composer, keyHashSetter, composer, initNode);
            Updater.set(composer, modifierSetter, rowModifier);
            // When selected is false, the side panel is drawn inline, before the column. When it
            // is true, the panel appears only through the overlay at 725.
            if (!selected) {
                composer.startReplaceableGroup(344076869);
                visibility.animate(Boolean.FALSE, composer, smallSize);
            } else {
                composer.startReplaceableGroup(320765520);
            }
            composer.endReplaceableGroup(false);
            // The column fills the box when selected is true. Otherwise it takes weight 1 of the
            // row width at full height, padded with 16.
            Modifier2 topLayer = selected ? fullSize : ChannelItemHelper.padding(16, density, new WeightedFill(1.0F, true).then(SizeModifiers.FILL_HEIGHT));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues contextColumn = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ContinuationCleanup.materialize(composer, topLayer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, columnPolicy);
            Updater.set(composer, localsSetter, contextColumn);
            ChannelItemHelper.setInt(hashCode2, composer, keyHashSetter, composer, initNode);
            Updater.set(composer, modifierSetter, columnModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowWeighted = SizeModifiers.fillHorizontal(companion, 1.0F).then(new WeightedFill(1.0F, true));
            AppColors.INSTANCE.getClass();
            Modifier2 rowBackground = ContinuationCleanup.background(rowWeighted, AppColors.panelBackground(), rectangle);
            // The player area takes the remaining column height and centers its child on the
            // panelBackground color.
            BoxMeasurePolicy playerPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues contextPlayer = composer.currentCompositionLocalMap();
            Modifier2 playerModifier = ContinuationCleanup.materialize(composer, rowBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicySetter, playerPolicy);
            Updater.set(composer, localsSetter, contextPlayer);
            ChannelItemHelper.setInt(hashCode3, composer, keyHashSetter, composer, initNode);
            Updater.set(composer, modifierSetter, playerModifier);
            // A selected channel shows the video player with its live stream URL from the
            // repository. Otherwise a placeholder asking the user to pick a channel is shown.
            Channel selectedValue = (Channel) errorState.getValue();
            if (selectedValue != null) {
                composer.startReplaceableGroup(670644791);
                AppRepository repo = AppRepository.INSTANCE;
                int selectedIdValue = selectedValue.id();
                repo.getClass();
                // flags << 3 & 0x70 moves density's change bits into the player's second slot; for
                // example, 4 becomes 32. 0x180 sets both bits of the third slot, the constant
                // fullSize modifier.
                ShowMessage.videoPlayer(AppRepository.liveStreamUrl(selectedIdValue), density, fullSize, composer, flags << 3 & 0x70 | 0x180);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(670893380);
                // The value 6 tells Text its first argument is a constant literal.
                TextKt.Text("Selecione um canal para assistir", null, AppColors.textMuted(), density.sp(titleSize), null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 262122);
                composer.endReplaceableGroup(false);
            }
            // A box laid over the player fills it, carries the screen focus requester and handles
            // clicks with ChannelSelectHandler. The handler is rebuilt whenever selected's bit
            // shows a change.
            Modifier2 sideModifier = StringUtils.focusRequester(SizeModifiers.FILL_BOTH, focusRequester);
            boolean notSelected = !selected;
            int selectedKey = flags2 == 32 ? 1 : 0;
            Object lambdaHolder = composer.rememberedValue();
            if (selectedKey != 0 || lambdaHolder == sentinel) {
                lambdaHolder = new ChannelSelectHandler(selected, placement, errorState, favoriteState);
                composer.updateRememberedValue(lambdaHolder);
            }
            BoxLayout.Box(ItemEquality.clickable(sideModifier, density, rectangle, false, notSelected, (Function0) lambdaHolder, 12), composer, 0);
            // Closes the player box node.
            composer.endReplaceableGroup(true);
            if (!selected) {
                composer.startReplaceableGroup(-1353622488);
                Spacers.Spacer(composer, SizeModifiers.height(companion, density.dp(12)));
                Channel selectedPanel = (Channel) errorState.getValue();
                String panelName;
                // Fallback order for the title: the selected channel's name, then the String in
                // nullState, then the fixed prompt.
                if (selectedPanel == null || (panelName = selectedPanel.name()) == null) {
                    panelName = (String) nullState.getValue();
                    if (panelName == null) {
                        panelName = "Selecione um canal";
                    }
                }
                // Highlight color is used whenever nullState contains a String, even when a
                // channel name is the text shown.
                long panelColor = (String) nullState.getValue() != null ? AppColors.highlight() : AppColors.textPrimary();
                long panelSize = density.sp(18);
                TextWeight panelWeight = TextWeight.STRONG;
                TextKt.Text(panelName, null, panelColor, panelSize, panelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                // Linear search for the first program with isLive() true, or null when none
                // matches. Example: [A not live, B live, C live] yields B.
                Iterator iterator = ((List) emptyState.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((EpgEvent) found).isLive());
                // The current program's title is drawn as a single line below the channel title.
                EpgEvent current = (EpgEvent) found;
                if (current != null) {
                    composer.startReplaceableGroup(-1352844047);
                    Spacers.Spacer(composer, SizeModifiers.height(companion, density.dp(4)));
                    String programTitle = current.title();
                    AppColors.INSTANCE.getClass();
                    TextKt.Text(programTitle, null, AppColors.textSecondary(), density.sp(titleSize), TextWeight.REGULAR, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864,
                            24576, 245674);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1380286394);
                    composer.endReplaceableGroup(false);
                }
                // The schedule is drawn only for a non-empty program list.
                if (!((List) emptyState.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(-1352435126);
                    Spacers.Spacer(composer, SizeModifiers.height(companion, density.dp(10)));
                    // Only density's bits are moved into ProgramSchedule's second slot. The list
                    // slot is left at 0, so ProgramSchedule compares the list itself.
                    ProgramSchedule((List) emptyState.getValue(), density, composer, flags << 3 & 0x70);
                } else {
                    composer.startReplaceableGroup(-1380286394);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1380286394);
            }
            // Closes the info group. The two true calls that follow close the column node and then
            // the row node, in that order.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // The overlay panel appears only when selected is true and the flag holder is true,
            // aligned inside the root box to OVERLAY_ANCHOR and full height.
            if (selected && (Boolean) favoriteState.getValue()) {
                composer.startReplaceableGroup(183412535);
                // The alignment comes from the box scope, so this modifier is valid only as a
                // direct child of the root box.
                Modifier2 trailing = boxScope.align(Alignments.OVERLAY_ANCHOR).then(SizeModifiers.FILL_HEIGHT);
                Object scrimHolder = composer.rememberedValue();
                if (scrimHolder == sentinel) {
                    scrimHolder = new OverlayActivityTickHandler(scrollState);
                    composer.updateRememberedValue(scrimHolder);
                }
                // Key events are seen in preview by a handler created once around scrollState, the
                // same counter that keys the hider effect at 536.
                Modifier2 scrimModifier = DrawModifiers.onPreviewKeyEvent(trailing, (Function1) scrimHolder);
                RowMeasurePolicy scrimPolicy = RowLayout.rowMeasurePolicy(columnArrangement, columnAlign, composer, 0);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalValues scrimContext = composer.currentCompositionLocalMap();
                Modifier2 scrimNode = ContinuationCleanup.materialize(composer, scrimModifier);
                UiNodeHolder.Companion.getClass();
                NodeFactory scrimFactory = UiNodeOps.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(scrimFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeOps.SetMeasurePolicy, scrimPolicy);
                Updater.set(composer, UiNodeOps.SetCompositionLocals, scrimContext);
                Updater.setKeyHash(composer, hashCode4, UiNodeOps.SetCompositeKeyHash);
                Updater.initialize(composer, UiNodeOps.InitNode);
                Updater.set(composer, UiNodeOps.SetModifier, scrimNode);
                // TRUE is passed here and FALSE in the inline case, so the same transition serves
                // both placements of the panel.
                visibility.animate(Boolean.TRUE, composer, smallSize);
                composer.endReplaceableGroup(true);
            } else {
                composer.startReplaceableGroup(155004972);
            }
            composer.endReplaceableGroup(false);
            // Despite its name, errorMessage holds a Channel. When it is non-null, a confirm
            // dialog is shown for that channel.
            Channel errorChannel = (Channel) errorMessage.getValue();
            if (errorChannel != null) {
                composer.startReplaceableGroup(184591465);
                // The remove action is rebuilt when the adult-id set instance or the channel
                // changes, so it always acts on the current pair.
                boolean errorChanged = composer.changedInstance(adultIds) | composer.changed(errorChannel);
                Object errorHolderValue = composer.rememberedValue();
                if (errorChanged || errorHolderValue == sentinel) {
                    ChannelRemoveAction removeAction = new ChannelRemoveAction(errorChannel, refreshFlag, errorMessage, placement, errorState, adultIds);
                    composer.updateRememberedValue(removeAction);
                    errorHolderValue = removeAction;
                }
                Function0 removeCallback = (Function0) errorHolderValue;
                Object dismissHolder = composer.rememberedValue();
                // The dismiss action is created once and always wraps the same holder.
                if (dismissHolder == sentinel) {
                    dismissHolder = new NavigationAction(errorMessage, 26);
                    composer.updateRememberedValue(dismissHolder);
                }
                // The remove and dismiss callbacks are passed to the dialog in that order.
                ConfirmDialogs.show(removeCallback, (Function0) dismissHolder, composer, 48);
            } else {
                composer.startReplaceableGroup(155004972);
            }
            composer.endReplaceableGroup(false);
            // Closes the root box node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures density, selected, placement and the caller's original
            // flags.
            scopeUpdate.block = new LiveScreenUpdate(density, selected, placement, changed);
        }
    }

    /**
     * Unboxes the holder's value. A null value throws instead of returning false.
     */
    public static final boolean isSelected(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The boolean is boxed on write, which keeps the holder compatible with the cast in
     * isSelected.
     */
    public static final void setSelected(ChannelListState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Records a channel choice and reports whether it was chosen again. The holder always receives
     * the new Channel object, even when the id is the same.
     */
    public static final void selectChannel(Function1 placement, ChannelListState state, Set set, Channel channel) {
        // Despite its name, `changed` becomes 1 only when the id is the same. Example: current id
        // 5 and new id 5 gives 1; new id 7 gives 0.
        Channel current = (Channel) state.getValue();
        int changed = 0;
        if (current != null && current.id() == channel.id()) {
            changed = 1;
        }
        // Writing unconditionally replaces an equal-id Channel with the instance just passed in.
        state.setValue(channel);
        AppRepository repo = AppRepository.INSTANCE;
        // The value from isAdult(), a String, and the category id are checked together with the
        // set of adult categories.
        String epgId = channel.isAdult();
        String slug = channel.categoryId();
        repo.getClass();
        // The id is saved only when the channel is not adult content (its flag or its category in
        // the given set).
        if (!AppRepository.isAdultContent(epgId, slug, set)) {
            SelectedChannelStore store = SelectedChannelStore.INSTANCE;
            int channelId = channel.id();
            store.getClass();
            SelectedChannelStore.save(channelId);
        }
        // Selecting the already selected channel again triggers the callback
        if (changed != 0) {
            // Example: with channel 5 already selected, choosing channel 5 again calls placement
            // with TRUE. Choosing channel 7 only updates the holder and the store.
            placement.invoke(Boolean.TRUE);
        }
    }
}
