/*
 * Renders a game details screen through an explicit Composer. Each composable method opens a
 * restart group and folds per-argument change bits into a dirty mask. It then either emits layout
 * nodes or skips, and registers a restart block holding its arguments. showGameDetails is the
 * entry point: it remembers per-game mutable states (current game, other games, channels,
 * selection, loading, playing, fullscreen) and launches effects that receive them. It then lays
 * out a backdrop, an info column, a video area, a channel list and a sliding panel of other games.
 * The smaller composables draw pieces of that screen and receive the caller's size bits shifted
 * into their own parameter slots; the accessors cast state values and describeGame builds the
 * synopsis text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members: one permit pool created during class initialization, the composables
 * of the details screen, the state accessors they use and the synopsis builder.
 */
public abstract class GameDetailsScreenKt {
    public static final int STABILITY;
    /**
     * One pool shared by every caller of getNowPlayingSemaphore; the field is final, so the
     * instance built in the static block with a count of 4 is the only one ever handed out.
     */
    private static final PermitPool nowPlayingSemaphore;

    static {
        STABILITY = 0;
        // reading the field makes sure PermitPools is initialized first
        int ready = PermitPools.READY;
        nowPlayingSemaphore = new CountingPermitPool(4);
    }

    /**
     * Draws one pill-shaped, focusable, clickable tag with a single text. isSelected chooses the
     * colors: accent background with onAccent text when true, surface background with
     * secondaryText when false. Unlike the other composables here, it compares every argument on
     * every call, whatever bits the caller already set in changed.
     */
    public static final void showHeaderText(String text, boolean isSelected, Dimens size, ItemClickHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(2076277864);
        // Each argument owns a 3-bit slot: text in bits 1-3, isSelected in 4-6, size in 7-9,
        // onClick in 10-12. A compare writes 4 (changed) or 2 (same) into its slot; for size that
        // is 256 or 128. The results are ORed onto the caller's bits.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(isSelected) ? 32 : 16) | (composer.changed(size) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot's value 2, and 1170 (0x492) is exactly
        // the four 'same' bits. So the second argument is false only when all four arguments
        // compared equal and bit 0 is clear; then skipToGroupEnd keeps what was emitted last time.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape pill = ShapeFactory.pill();
            // The click and focus handling is attached first and then clipped to a pill, so the
            // pill shape bounds the touch target as well as the drawing.
            Modifier2 clipped = ModifierOps.clip(ViewHelpers.focusClickable(BaseModifier.INSTANCE, size, pill, false, false, onClick, 28), ShapeFactory.pill());
            AppTheme.INSTANCE.getClass();
            // The background is applied after the clip so it paints only inside the pill; the
            // padding step then receives size.dp(14) as its scaled amount.
            Modifier2 padded = LayoutHelpers.paddingScaled(8, size, ModifierOps.background(clipped, isSelected ? AppTheme.accent() : AppTheme.surface(), ShapeDefaults.RECTANGLE), size.dp(14));
            BoxPolicy policy = Boxes.boxPolicy(Alignments.CENTER, false);
            // The compound hash, current local map and materialized modifier are read before the
            // node is opened, because the setters below write them into it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, padded);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Node emission pattern used throughout: on the first composition (inserting) a node
            // is created from the factory, later passes reuse the node at this position. The
            // setters then write policy, locals, hash and modifier into the current node, and
            // composer.end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            AppTheme.INSTANCE.getClass();
            // Only the text slot of dirty (mask 0xe, bits 1-3) is forwarded, because text is also
            // the first parameter of TextViews.text. The remaining flag words are fixed values for
            // the literal arguments.
            TextViews.text(text, null, isSelected ? AppTheme.onAccent() : AppTheme.secondaryText(), size.sp(12), TextWeight.BOLD, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    0xe & dirty | 0x180000, 24576, 245674);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it gets a block that re-invokes this method with the
        // same arguments and the caller's original changed bits, not the computed dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderTextRestart(text, isSelected, size, onClick, changed);
        }
    }

    /**
     * Shows a centered column with a finished label over the final score. For example, scores 3
     * and 1 give "3 - 1" at 20 scaled sp, under a 12 sp label and separated by 6 scaled dp.
     */
    public static final void showFinishedScore(Game game, Dimens size, Composer composer, int changed) {
        composer.startRestartGroup(-1368283313);
        int dirty;
        // Slot 1 is compared only when the caller left bits 1-3 at zero; a caller that already
        // knows whether game changed sets them and saves the compare. When the caller sets bit 3
        // (value 8), changedInstance is used instead of changed.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule for size in bits 4-6: a compare writes 32 for changed or 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // With two arguments the mask is 0x13 (bit 0 and both 'same' bits) and the all-same value
        // is 18 (2 + 16). The body is skipped only in that case with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            HorizontalAlign centered = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy policy = Columns.columnPolicy(LayoutDefaults.ARRANGE_TOP, centered, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 content = ModifierOps.materialize(composer, base);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            AppTheme.INSTANCE.getClass();
            long labelColor = AppTheme.mutedText();
            long labelSize = size.sp(12);
            TextWeight bold = TextWeight.BOLD;
            TextViews.text("Encerrado", null, labelColor, labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            Spacers.spacer(composer, Sizes.height(base, size.dp(6)));
            // The score line is plain concatenation of the two getScore results around " - ", with
            // no padding or formatting.
            TextViews.text(game.getHomeTeam().getScore() + " - " + game.getAwayTeam().getScore(), null, AppTheme.primaryText(), size.sp(20), bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // GameInfoRestart is shared with upcomingCountdown, which passes 0 as its last
            // argument where this method passes 1.
            scope.updateBlock = new GameInfoRestart(game, size, changed, 1);
        }
    }

    /**
     * Entry composable of the screen. It first remembers the per-game states and launches the
     * effects that receive them. It then emits a full-size root box holding the optional backdrop,
     * a content column (info row plus optional channel list) and the optional other-games panel.
     * In fullscreen the backdrop, info column, channel list and panel are dropped, and the video
     * area fills the row on a black root.
     */
    public static final void showGameDetails(Game game, Dimens size, ItemClickHandler onBack, Composer composer, int changed) {
        // Boxed sizes reused as inputs to size.dp and size.sp below; each use scales them for the
        // current Dimens.
        Integer fifteen = 15;
        Float one = 1.0F;
        Integer three = 3;
        Integer eighteen = 18;
        Integer twenty = 20;
        Integer sixteen = 16;
        Integer four = 4;
        Integer fourteen = 14;
        Integer ten = 10;
        Integer twelve = 12;
        Integer eight = 8;
        Integer twentyFour = 24;
        Float zero = 0.0F;
        // Calling getClass on a null onBack throws NullPointerException, so a missing handler
        // fails here before any group is started.
        onBack.getClass();
        composer.startRestartGroup(-1470101097);
        int dirty;
        // Slots for this method: game in bits 1-3, size in bits 4-6, onBack in bits 7-9. Each is
        // compared only when the caller left its slot at zero.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // The 'same' values of the three slots are 2, 16 and 128, which sum to 146. The body is
        // skipped only when game, size and onBack all compared equal and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered values are matched by position, so every rememberedValue call must happen
            // in the same order on each pass. That is why the conditional sections below sit in
            // replace groups with their own keys. EMPTY marks a slot where nothing has been stored
            // yet.
            boolean gameKeyChanged = composer.changed(game.getKey());
            Object rememberedGame = composer.rememberedValue();
            ComposeToken empty = ComposerDefaults.EMPTY;
            // gameState is the only state keyed on the parameter's key. When the caller passes a
            // game with a new key, the state is recreated holding that game. A different Game
            // object with the same key leaves the stored value as it was.
            if (gameKeyChanged || rememberedGame == empty) {
                rememberedGame = StateHelpers.mutableStateOf(game);
                composer.updateRememberedValue(rememberedGame);
            }
            ChannelListState gameState = (ChannelListState) rememberedGame;
            boolean otherGamesKeyChanged = composer.changed(game.getKey());
            Object rememberedOtherGames = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (otherGamesKeyChanged || rememberedOtherGames == empty) {
                rememberedOtherGames = StateHelpers.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedOtherGames);
            }
            ChannelListState otherGamesState = (ChannelListState) rememberedOtherGames;
            // This state and those that follow are keyed on the key of the game held in gameState,
            // not on the parameter. Once gameState holds a game with another key, they are all
            // recreated: channels empty, selection null, loading true, playing and fullscreen
            // false.
            boolean channelsKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedChannels = composer.rememberedValue();
            if (channelsKeyChanged || rememberedChannels == empty) {
                rememberedChannels = StateHelpers.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedChannels);
            }
            ChannelListState channelsState = (ChannelListState) rememberedChannels;
            boolean selectedKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedSelected = composer.rememberedValue();
            if (selectedKeyChanged || rememberedSelected == empty) {
                rememberedSelected = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelected);
            }
            ChannelListState selectedChannelState = (ChannelListState) rememberedSelected;
            boolean loadingKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedLoading = composer.rememberedValue();
            if (loadingKeyChanged || rememberedLoading == empty) {
                // Loading starts true, so a live game shows the progress indicator in the video
                // area until something stores false here.
                rememberedLoading = StateHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            ChannelListState loadingState = (ChannelListState) rememberedLoading;
            boolean playingKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedPlaying = composer.rememberedValue();
            if (playingKeyChanged || rememberedPlaying == empty) {
                rememberedPlaying = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPlaying);
            }
            ChannelListState playingState = (ChannelListState) rememberedPlaying;
            boolean fullscreenKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedFullscreen = composer.rememberedValue();
            if (fullscreenKeyChanged || rememberedFullscreen == empty) {
                rememberedFullscreen = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFullscreen);
            }
            ChannelListState fullscreenState = (ChannelListState) rememberedFullscreen;
            // back leaves fullscreen while it is active
            boolean fullscreen = isFullscreen(fullscreenState);
            boolean fullscreenChanged = composer.changed(fullscreenState);
            Object exitFullscreen = composer.rememberedValue();
            if (fullscreenChanged || exitFullscreen == empty) {
                // The back action is rebuilt only when fullscreenState is a new object, which
                // happens when the game key above changes.
                exitFullscreen = new StateAction(fullscreenState, 16);
                composer.updateRememberedValue(exitFullscreen);
            }
            Widgets.backHandler(fullscreen, (ItemClickHandler) exitFullscreen, composer, 0);
            boolean playFocusKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedPlayFocus = composer.rememberedValue();
            // When the key changed or nothing is stored, rememberFocusHandle supplies the handle;
            // otherwise the stored value is cast and reused. playFocus is attached to the first
            // action button below.
            FocusRequester playFocus = (FocusRequester) (playFocusKeyChanged || rememberedPlayFocus == empty ? LayoutHelpers.rememberFocusHandle(composer) : rememberedPlayFocus);
            String gameKey = getGame(gameState).getKey();
            boolean playFocusEffectChanged = composer.changed(playingState) | composer.changed(playFocus);
            Object playFocusEffect = composer.rememberedValue();
            if (playFocusEffectChanged || playFocusEffect == empty) {
                // The effect object captures playFocus and playingState. It is rebuilt when either
                // object is replaced, and it is launched with the current game key as its key.
                playFocusEffect = new FocusOnKeyEffect(playFocus, playingState, null);
                composer.updateRememberedValue(playFocusEffect);
            }
            ModifierOps.launchEffect(composer, (SuspendBlock) playFocusEffect, gameKey);
            boolean fullscreenFocusKeyChanged = composer.changed(getGame(gameState).getKey());
            Object rememberedFullscreenFocus = composer.rememberedValue();
            FocusRequester fullscreenFocus = (FocusRequester) (fullscreenFocusKeyChanged || rememberedFullscreenFocus == empty ? LayoutHelpers.rememberFocusHandle(composer) : rememberedFullscreenFocus);
            Boolean playing = isPlaying(playingState);
            boolean fullscreenFocusEffectChanged = composer.changed(playingState) | composer.changed(fullscreenFocus);
            Object fullscreenFocusEffect = composer.rememberedValue();
            if (fullscreenFocusEffectChanged || fullscreenFocusEffect == empty) {
                fullscreenFocusEffect = new FocusOnPlayEffect(fullscreenFocus, playingState, null);
                composer.updateRememberedValue(fullscreenFocusEffect);
            }
            // Unlike the other effects, this one is launched with the current playing flag as its
            // key rather than the game key, so its key follows the value stored in playingState.
            ModifierOps.launchEffect(composer, (SuspendBlock) fullscreenFocusEffect, playing);
            String otherGamesKey = getGame(gameState).getKey();
            boolean otherGamesEffectChanged = composer.changed(gameState) | composer.changed(otherGamesState);
            Object loadOtherGames = composer.rememberedValue();
            if (otherGamesEffectChanged || loadOtherGames == empty) {
                // Receives gameState and otherGamesState. The other-games panel at the bottom
                // appears only once otherGamesState holds a non-empty list.
                loadOtherGames = new LoadOtherGamesEffect(gameState, otherGamesState, null);
                composer.updateRememberedValue(loadOtherGames);
            }
            ModifierOps.launchEffect(composer, (SuspendBlock) loadOtherGames, otherGamesKey);
            String channelsKey = getGame(gameState).getKey();
            boolean channelsEffectChanged = composer.changed(loadingState) | composer.changed(gameState) | composer.changed(channelsState) | composer.changed(selectedChannelState) | composer.changed(playingState);
            Object loadChannels = composer.rememberedValue();
            if (channelsEffectChanged || loadChannels == empty) {
                // LoadChannelsEffect receives all five states it may read or write. Its object is
                // rebuilt if any of those state objects is replaced, while the launch itself uses
                // the current game key.
                loadChannels = new LoadChannelsEffect(loadingState, gameState, channelsState, selectedChannelState, playingState, null);
                composer.updateRememberedValue(loadChannels);
            }
            ModifierOps.launchEffect(composer, (SuspendBlock) loadChannels, channelsKey);
            Modifier2 fullSize = Sizes.fillMaxSize();
            long rootColor;
            // The root background is black in fullscreen and the theme background otherwise. It is
            // chosen before the node is opened because it is part of the root modifier.
            if (isFullscreen(fullscreenState)) {
                int blackInit = ColorValue.INIT;
                rootColor = ColorAndFocus.black();
            } else {
                AppTheme.INSTANCE.getClass();
                rootColor = AppTheme.background();
            }
            Modifier2 rootModifier = ModifierOps.backgroundColor(rootColor, fullSize);
            BoxAlignment center = Alignments.CENTER;
            BoxPolicy rootPolicy = Boxes.boxPolicy(center, false);
            int rootHash = Long.hashCode(LayoutDefaults.keyHash(composer));
            LocalMap rootLocals = composer.getLocalMap();
            Modifier2 rootContent = ModifierOps.materialize(composer, rootModifier);
            NodeHolder.COMPANION.getClass();
            NodeFactory rootFactory = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.setPolicy(), rootPolicy);
            NodeUpdater.update(composer, NodeOps.setLocals(), rootLocals);
            // finishNode takes the place of the separate hash, assert and modifier writes seen in
            // the smaller composables.
            LayoutHelpers.finishNode(composer, rootHash, composer, composer, rootContent);
            // Kept so the other-games panel can later align itself to the bottom center of this
            // root box.
            Alignments boxScope = Alignments.BOX_SCOPE;
            // backdrop image with a dark veil and gradient, hidden in fullscreen
            if (!isFullscreen(fullscreenState)) {
                // Each branch of a conditional opens a replace group with its own key, so the
                // slots used when fullscreen is off are not matched against the empty branch when
                // it turns on.
                composer.startReplaceGroup(1482942854);
                ImagePainter backdrop = Painters.painterResource(Drawables.bg_game_details, composer);
                Modifier2 backdropSize = Sizes.fillMaxSize();
                ComposeToken crop = ImageScaling.CROP;
                ColorStop[] stops = new ColorStop[3];
                Widgets.image(backdrop, null, backdropSize, null, crop, 0.0F, composer, 25016, 104);
                Modifier2 veilSize = Sizes.fillMaxSize();
                int veilInit = ColorValue.INIT;
                // Layers draw in order: the cropped image, a black veil at 55% alpha, then a
                // vertical gradient. The gradient runs from solid background at 0, through 85%
                // alpha at 0.35, to 40% alpha at 1.
                Boxes.box(ModifierOps.backgroundColor(ColorValue.withAlpha(0.55F, ColorAndFocus.black()), veilSize), composer, 6);
                Modifier2 gradientSize = Sizes.fillMaxSize();
                AppTheme.INSTANCE.getClass();
                stops[0] = IconsAndStops.stop(zero, ColorValue.box(AppTheme.background()));
                stops[1] = IconsAndStops.stop(0.35F, ColorValue.box(ColorValue.withAlpha(0.85F, AppTheme.background())));
                stops[2] = IconsAndStops.stop(one, ColorValue.box(ColorValue.withAlpha(0.4F, AppTheme.background())));
                Boxes.box(ModifierOps.gradientBackground(gradientSize, Brushes.verticalGradient(stops), null, 6), composer, 0);
            } else {
                composer.startReplaceGroup(1471027973);
            }
            composer.endGroup();
            Modifier2 columnSize = Sizes.fillMaxSize();
            VerticalArrangement top = LayoutDefaults.ARRANGE_TOP;
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(LayoutDefaults.keyHash(composer));
            LocalMap columnLocals = composer.getLocalMap();
            Modifier2 columnContent = ModifierOps.materialize(composer, columnSize);
            NodeFactory columnFactory = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.setPolicy(), columnPolicy);
            NodeUpdater.update(composer, NodeOps.setLocals(), columnLocals);
            LayoutHelpers.finishNode(composer, columnHash, composer, composer, columnContent);
            boolean fullscreenNow = isFullscreen(fullscreenState);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 rowModifier;
            // In fullscreen the row fills the whole box so the video area can take all of it.
            // Otherwise it spans the width with size.dp(24) padding on three sides and 0 on the
            // fourth.
            if (fullscreenNow) {
                rowModifier = Sizes.fillMaxSize();
            } else {
                Modifier2 rowWidth = Sizes.fillMaxWidth(base);
                float startPadding = size.dp(twentyFour);
                float endPadding = size.dp(twentyFour);
                rowModifier = Widgets.padding(rowWidth, startPadding, size.dp(twentyFour), endPadding, 0.0F, 8);
            }
            HorizontalArrangement arrangeStart = LayoutDefaults.ARRANGE_START;
            VerticalAlign alignTop = Alignments.TOP;
            RowPolicy rowPolicy = Rows.rowPolicy(arrangeStart, alignTop, composer, 0);
            int rowHash = Long.hashCode(LayoutDefaults.keyHash(composer));
            LocalMap rowLocals = composer.getLocalMap();
            Modifier2 rowContent = ModifierOps.materialize(composer, rowModifier);
            NodeFactory rowFactory = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.setPolicy(), rowPolicy);
            NodeUpdater.update(composer, NodeOps.setLocals(), rowLocals);
            LayoutHelpers.finishNode(composer, rowHash, composer, composer, rowContent);
            if (!isFullscreen(fullscreenState)) {
                composer.startReplaceGroup(-1751101635);
                // The info column takes 55% of the row width plus size.dp(20) padding. The video
                // box later takes 45%, so the two share the row side by side.
                Modifier2 infoModifier = Widgets.padding(Fractions.fillWidth(0.55F), 0.0F, 0.0F, size.dp(twenty), 0.0F, 11);
                ColumnPolicy infoPolicy = Columns.columnPolicy(top, start, composer, 0);
                int infoHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap infoLocals = composer.getLocalMap();
                Modifier2 infoContent = ModifierOps.materialize(composer, infoModifier);
                NodeFactory infoFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(infoFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), infoPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), infoLocals);
                LayoutHelpers.finishNode(composer, infoHash, composer, composer, infoContent);
                VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                RowPolicy headerPolicy = Rows.rowPolicy(arrangeStart, centerVertically, composer, 48);
                int headerHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap headerLocals = composer.getLocalMap();
                Modifier2 headerContent = ModifierOps.materialize(composer, base);
                NodeFactory headerFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), headerPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), headerLocals);
                NodeUpdater.updateHash(composer, headerHash, NodeOps.setHash());
                NodeUpdater.runAssert(composer, NodeOps.assertActive());
                NodeUpdater.update(composer, NodeOps.setModifier(), headerContent);
                IconVector backIcon = LayoutDefaults.backIcon();
                AppTheme.INSTANCE.getClass();
                long backTint = AppTheme.secondaryText();
                CornerShape backShape = ShapeFactory.circle();
                // True only when onBack's slot (bits 7-9) says changed (value 256). In that case
                // the remembered click wrapper is rebuilt around the new onBack.
                int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object backClick = composer.rememberedValue();
                if (backChanged != 0 || backClick == empty) {
                    backClick = new ClickForwarder(onBack, 3);
                    composer.updateRememberedValue(backClick);
                }
                // The back icon gets size.dp(10) padding after its clickable modifier and uses a
                // circular shape for focus and click feedback.
                IconViews.icon(backIcon, "Voltar",
                        Widgets.padding(ViewHelpers.focusClickable(base, size, backShape, false, false, (ItemClickHandler) backClick, 28), 0.0F, 0.0F, size.dp(ten), 0.0F, 11), backTint,
                        composer, 48, 0);
                // Title is the home name, " x ", then the away name, shown at 17 scaled sp with
                // the heavy weight.
                String title = getGame(gameState).getHomeTeam().getName() + " x " + getGame(gameState).getAwayTeam().getName();
                long titleColor = AppTheme.primaryText();
                long titleSize = size.sp(17);
                TextWeight titleSemiBold = TextWeight.SEMI_BOLD;
                TextWeight titleWeight = Weights.heavy();
                TextViews.text(title, Fractions.fillWidth(1.0F), titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241576);
                composer.endNode();
                Spacers.spacer(composer, Sizes.height(base, size.dp(eight)));
                RowPolicy leaguePolicy = Rows.rowPolicy(arrangeStart, centerVertically, composer, 48);
                int leagueHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap leagueLocals = composer.getLocalMap();
                Modifier2 leagueContent = ModifierOps.materialize(composer, base);
                NodeFactory leagueFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(leagueFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), leaguePolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), leagueLocals);
                LayoutHelpers.finishNode(composer, leagueHash, composer, composer, leagueContent);
                // The league logo and its 6 dp gap appear only when the logo URL is not blank; the
                // league name text is shown in both cases.
                if (!StringChecks.isBlank(getGame(gameState).getLeagueLogo())) {
                    composer.startReplaceGroup(2134133400);
                    ViewHelpers.asyncImage(getGame(gameState).getLeagueLogo(), getGame(gameState).getLeagueName(), Sizes.height(Sizes.width(base, size.dp(eighteen)), size.dp(eighteen)), ImageScaling.FIT, composer, 1572864,
                            4024);
                    Spacers.spacer(composer, Sizes.width(base, size.dp(6)));
                } else {
                    composer.startReplaceGroup(2119787871);
                }
                composer.endGroup();
                TextViews.text(getGame(gameState).getLeagueName(), null, AppTheme.secondaryText(), size.sp(twelve), Weights.heavy(), 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262058);
                composer.endNode();
                Spacers.spacer(composer, Sizes.height(base, size.dp(three)));
                // Status line: a live game shows the live prefix followed by the elapsed value in
                // the live color. A finished game shows the finished label. Otherwise it shows
                // date and time joined by a connector, in the muted color.
                TextViews.text(getGame(gameState).isLive() ? LayoutHelpers.concat("AO VIVO \u00b7 ", getGame(gameState).getElapsed())
                        : getGame(gameState).isFinished() ? "Encerrado" : getGame(gameState).getDate() + " \u00e0s " + getGame(gameState).getTime(), null,
                        getGame(gameState).isLive() ? AppTheme.liveColor() : AppTheme.mutedText(), size.sp(twelve), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262122);
                Spacers.spacer(composer, Sizes.height(base, size.dp(fourteen)));
                Modifier2 scoreWidth = Sizes.fillMaxWidth(base);
                RowPolicy scorePolicy = Rows.rowPolicy(arrangeStart, centerVertically, composer, 48);
                int scoreHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap scoreLocals = composer.getLocalMap();
                Modifier2 scoreContent = ModifierOps.materialize(composer, scoreWidth);
                NodeFactory scoreFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(scoreFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), scorePolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), scoreLocals);
                LayoutHelpers.finishNode(composer, scoreHash, composer, composer, scoreContent);
                String homeName = getGame(gameState).getHomeTeam().getName();
                String homeLogo = getGame(gameState).getHomeTeam().getLogoUrl();
                Modifier2 homeWidth = Fractions.fillWidth(1.0F);
                // Moves size's bits from this method's slot 2 (bits 4-6) up three places to slot 3
                // (bits 7-9), where showGameMetaText and actionButton keep their size parameter.
                // For example, a changed size (32) becomes 256.
                int sizeFlags = dirty << 3 & 0x380;
                // Home side: logoLast is false and defaults 16 marks it as defaulted, so the
                // callee takes the default path, which also yields false: logo first, then the
                // name.
                showGameMetaText(homeName, homeLogo, size, homeWidth, false, composer, sizeFlags, 16);
                // Upcoming games show a bare "x". Live or finished games show the scores, for
                // example 2 and 0 give "2 - 0", with size.dp(10) padding on both sides.
                String scoreText = !getGame(gameState).isLive() && !getGame(gameState).isFinished() ? "x" : getGame(gameState).getHomeTeam().getScore() + " - " + getGame(gameState).getAwayTeam().getScore();
                long scoreColor = AppTheme.primaryText();
                long scoreSize = size.sp(fifteen);
                TextWeight scoreWeight = Weights.heavy();
                TextViews.text(scoreText, Widgets.paddingSymmetric(base, size.dp(ten), 0.0F, 2), scoreColor, scoreSize, scoreWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262056);
                // Away side: logoLast is true so the name comes before the logo. The extra 0x6000
                // fills slot 5, which makes showGameMetaText skip comparing that literal.
                showGameMetaText(getGame(gameState).getAwayTeam().getName(), getGame(gameState).getAwayTeam().getLogoUrl(), size, Fractions.fillWidth(1.0F), true, composer, sizeFlags | 0x6000, 0);
                composer.endNode();
                Spacers.spacer(composer, Sizes.height(base, size.dp(fourteen)));
                TextViews.text("Sinopse", null, AppTheme.primaryText(), size.sp(13), Weights.heavy(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                        262058);
                Spacers.spacer(composer, Sizes.height(base, size.dp(three)));
                // The synopsis text comes from describeGame for the game currently held in
                // gameState, not for the parameter.
                TextViews.text(describeGame(getGame(gameState)), null, AppTheme.secondaryText(), size.sp(twelve), null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 24960,
                        241642);
                // The watch and fullscreen buttons appear only for a live game with at least one
                // channel. Otherwise an unfinished game gets the subscribe button, and a finished
                // game gets nothing here.
                if (getGame(gameState).isLive() && !((List) channelsState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(1007602737);
                    Spacers.spacer(composer, Sizes.height(base, size.dp(twenty)));
                    float buttonGap = size.dp(ten);
                    // Buttons are spaced size.dp(10) apart along the row.
                    RowPolicy buttonsPolicy = Rows.rowPolicy(new SpacedArrangement(buttonGap, new ArrangementAnchor(1, (byte) 0)), alignTop, composer, 0);
                    int buttonsHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                    LocalMap buttonsLocals = composer.getLocalMap();
                    Modifier2 buttonsContent = ModifierOps.materialize(composer, base);
                    NodeFactory buttonsFactory = NodeOps.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(buttonsFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, NodeOps.setPolicy(), buttonsPolicy);
                    NodeUpdater.update(composer, NodeOps.setLocals(), buttonsLocals);
                    NodeUpdater.updateHash(composer, buttonsHash, NodeOps.setHash());
                    NodeUpdater.runAssert(composer, NodeOps.assertActive());
                    NodeUpdater.update(composer, NodeOps.setModifier(), buttonsContent);
                    IconVector playIcon = PlaybackIcons.play();
                    Modifier2 playModifier = FocusModifiers.focusHandle(base, playFocus);
                    boolean playChanged = composer.changed(selectedChannelState) | composer.changed(channelsState) | composer.changed(playingState);
                    Object playClick = composer.rememberedValue();
                    if (playChanged || playClick == empty) {
                        // Index 0 marks this as the button-row variant of PlayChannelAction; the
                        // large play button in the video area builds the same class with index 1.
                        playClick = new PlayChannelAction(selectedChannelState, channelsState, playingState, 0);
                        composer.updateRememberedValue(playClick);
                    }
                    // 0xc06 fills the label slot (6) and the isPrimary slot (0xc00), so
                    // actionButton does not compare those literals; sizeFlags carries size's real
                    // change bits. The button is primary and holds the focus handle playFocus.
                    actionButton("Assistir", playIcon, size, true, playModifier, (ItemClickHandler) playClick, composer, sizeFlags | 0xc06, 0);
                    IconVector fullscreenIcon = ScreenIcons.fullscreen();
                    Modifier2 fullscreenModifier = FocusModifiers.focusHandle(base, fullscreenFocus);
                    boolean fullscreenClickChanged = composer.changed(selectedChannelState) | composer.changed(channelsState) | composer.changed(playingState) | composer.changed(fullscreenState);
                    Object fullscreenClick = composer.rememberedValue();
                    if (fullscreenClickChanged || fullscreenClick == empty) {
                        fullscreenClick = new FullscreenAction(selectedChannelState, channelsState, playingState, fullscreenState, 0);
                        composer.updateRememberedValue(fullscreenClick);
                    }
                    // defaults 8 makes actionButton treat isPrimary as defaulted and use false.
                    // The button holds fullscreenFocus, the handle given to the playing-keyed
                    // effect.
                    actionButton("Tela Cheia", fullscreenIcon, size, false, fullscreenModifier, (ItemClickHandler) fullscreenClick, composer, sizeFlags | 6, 8);
                    composer.endNode();
                    composer.endGroup();
                } else {
                    if (!getGame(gameState).isFinished()) {
                        composer.startReplaceGroup(1008786720);
                        boolean subscribeKeyChanged = composer.changed(getGame(gameState).getKey());
                        Object rememberedSubscribed = composer.rememberedValue();
                        if (subscribeKeyChanged || rememberedSubscribed == empty) {
                            SubscriptionStore store = SubscriptionStore.INSTANCE;
                            String storeKey = getGame(gameState).getKey();
                            // Both getClass calls throw NullPointerException if the store or the
                            // key is null, before the key set is queried.
                            store.getClass();
                            storeKey.getClass();
                            // The initial subscribed flag is read from the store's key set once
                            // per game key. After that, the label and icon read only this state,
                            // and the store is not consulted again until the key changes.
                            rememberedSubscribed = StateHelpers.mutableStateOf(SubscriptionStore.getSubscribedKeys().contains(storeKey));
                            composer.updateRememberedValue(rememberedSubscribed);
                        }
                        ChannelListState subscribedState = (ChannelListState) rememberedSubscribed;
                        Spacers.spacer(composer, Sizes.height(base, size.dp(twenty)));
                        String subscribeLabel = ((Boolean) subscribedState.getValue()).booleanValue() ? "Inscrito" : "Inscrever";
                        IconVector subscribeIcon = ((Boolean) subscribedState.getValue()).booleanValue() ? PlaybackIcons.check() : IconsAndStops.addIcon();
                        boolean subscribed = (Boolean) subscribedState.getValue();
                        boolean toggleChanged = composer.changed(gameState) | composer.changed(subscribedState);
                        Object toggle = composer.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            toggle = new SubscribeToggle(gameState, subscribedState, 1);
                            composer.updateRememberedValue(toggle);
                        }
                        // The subscribed flag doubles as isPrimary, so the button uses the accent
                        // colors once subscribed. defaults 16 replaces the null modifier with the
                        // base modifier inside actionButton.
                        actionButton(subscribeLabel, subscribeIcon, size, subscribed, null, (ItemClickHandler) toggle, composer, sizeFlags, 16);
                    } else {
                        composer.startReplaceGroup(990391258);
                    }
                    composer.endGroup();
                }
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1764289717);
            }
            composer.endGroup();
            ShapeSpec videoShape;
            // The video box has square corners in fullscreen and corners rounded by size.dp(10)
            // otherwise. The same shape is reused later by the clickable layer over the player.
            if (isFullscreen(fullscreenState)) {
                videoShape = ShapeDefaults.RECTANGLE;
            } else {
                videoShape = ShapeFactory.rounded(size.dp(ten));
            }
            // In fullscreen the video box fills the row. Otherwise it is 45% of the row width with
            // a height scaled from 220, and it is clipped to videoShape and painted black.
            Modifier2 videoArea = ModifierOps.clip(isFullscreen(fullscreenState) ? Sizes.fillMaxSize() : SizeHelpers.scaledHeight(220, size, Fractions.fillWidth(0.45F)), videoShape);
            int videoInit = ColorValue.INIT;
            Modifier2 videoModifier = ModifierOps.backgroundColor(ColorAndFocus.black(), videoArea);
            BoxAlignment topStart = Alignments.TOP_START;
            BoxPolicy videoPolicy = Boxes.boxPolicy(topStart, false);
            int videoHash = Long.hashCode(LayoutDefaults.keyHash(composer));
            LocalMap videoLocals = composer.getLocalMap();
            Modifier2 videoContent = ModifierOps.materialize(composer, videoModifier);
            NodeFactory videoFactory = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(videoFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.setPolicy(), videoPolicy);
            NodeUpdater.update(composer, NodeOps.setLocals(), videoLocals);
            LayoutHelpers.finishNode(composer, videoHash, composer, composer, videoContent);
            // Read once and used by both the player branch and the overlay condition below, so
            // both see the same selection on this pass.
            Channel selectedChannel = getSelectedChannel(selectedChannelState);
            // Order decides what the video box shows. Finished shows the final score and upcoming
            // shows the countdown. Only a live game can reach loading, then the no-channel
            // message, then the player, then the play button. So a finished game never shows the
            // player, even if playingState holds true.
            if (getGame(gameState).isFinished()) {
                composer.startReplaceGroup(1692910848);
                // Size sits in slot 2 in both methods, so dirty & 0x70 is forwarded without
                // shifting, alongside Game.$stable.
                showFinishedScore(getGame(gameState), size, composer, Game.$stable | dirty & 0x70);
                composer.endGroup();
            } else if (!getGame(gameState).isLive()) {
                composer.startReplaceGroup(1692913502);
                upcomingCountdown(getGame(gameState), size, composer, Game.$stable | dirty & 0x70);
                composer.endGroup();
            } else if (isLoading(loadingState)) {
                composer.startReplaceGroup(1692916058);
                AppTheme.INSTANCE.getClass();
                Progress.circular(null, AppTheme.indicatorColor(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endGroup();
            } else if (((List) channelsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(940909691);
                AppTheme.INSTANCE.getClass();
                long emptyColor = AppTheme.secondaryText();
                long emptySize = size.sp(twelve);
                TextViews.text("Nenhum canal encontrado para este jogo no momento.", Widgets.paddingAll(base, size.dp(sixteen)), emptyColor, emptySize, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262120);
                composer.endGroup();
            } else if (isPlaying(playingState) && selectedChannel != null) {
                composer.startReplaceGroup(1692931083);
                ChannelSources sources = ChannelSources.INSTANCE;
                int channelId = selectedChannel.id();
                sources.getClass();
                // The stream source comes from ChannelSources.forId using the selected channel's
                // id. 0x180 fills the third slot so the fixed fillMaxSize modifier is not
                // compared.
                VideoPlayer.player(ChannelSources.forId(channelId), size, Sizes.fillMaxSize(), composer, dirty & 0x70 | 0x180);
                composer.endGroup();
            } else {
                composer.startReplaceGroup(1692936229);
                CornerShape playShape = ShapeFactory.circle();
                boolean playButtonChanged = composer.changed(selectedChannelState) | composer.changed(channelsState) | composer.changed(playingState);
                Object playButtonClick = composer.rememberedValue();
                if (playButtonChanged || playButtonClick == empty) {
                    playButtonClick = new PlayChannelAction(selectedChannelState, channelsState, playingState, 1);
                    composer.updateRememberedValue(playButtonClick);
                }
                Modifier2 playButtonClip = ModifierOps.clip(ViewHelpers.focusClickable(base, size, playShape, false, false, (ItemClickHandler) playButtonClick, 28), ShapeFactory.circle());
                AppTheme.INSTANCE.getClass();
                // The play button is a circle of accent color at 90% alpha with size.dp(18)
                // padding around the icon. The click wrapper is attached before the clip, as in
                // showHeaderText.
                Modifier2 playButton = Widgets.paddingAll(ModifierOps.backgroundColor(ColorValue.withAlpha(0.9F, AppTheme.accent()), playButtonClip), size.dp(eighteen));
                BoxPolicy playPolicy = Boxes.boxPolicy(center, false);
                int playHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap playLocals = composer.getLocalMap();
                Modifier2 playContent = ModifierOps.materialize(composer, playButton);
                NodeFactory playFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(playFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), playPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), playLocals);
                NodeUpdater.updateHash(composer, playHash, NodeOps.setHash());
                NodeUpdater.runAssert(composer, NodeOps.assertActive());
                NodeUpdater.update(composer, NodeOps.setModifier(), playContent);
                IconViews.icon(PlaybackIcons.play(), "Assistir", null, AppTheme.onAccent(), composer, 48, 4);
                composer.endNode();
                composer.endGroup();
            }
            // clickable layer over the running player that enters fullscreen
            if (isPlaying(playingState) && selectedChannel != null) {
                composer.startReplaceGroup(942845393);
                Modifier2 overlaySize = Sizes.fillMaxSize();
                // The fifth argument of focusClickable is false while fullscreen is on and true
                // otherwise. The layer uses the same shape as the video box.
                boolean enterEnabled = !isFullscreen(fullscreenState);
                boolean fullscreenStateChanged = composer.changed(fullscreenState);
                Object enterFullscreen = composer.rememberedValue();
                if (fullscreenStateChanged || enterFullscreen == empty) {
                    enterFullscreen = new StateAction(fullscreenState, 18);
                    composer.updateRememberedValue(enterFullscreen);
                }
                Boxes.box(ViewHelpers.focusClickable(overlaySize, size, videoShape, false, enterEnabled, (ItemClickHandler) enterFullscreen, 12), composer, 0);
            } else {
                composer.startReplaceGroup(920505925);
            }
            composer.endGroup();
            // These two endNode calls close the video box and then the row that holds it next to
            // the info column.
            composer.endNode();
            composer.endNode();
            // The channel list is shown only outside fullscreen and only when there is more than
            // one channel: one channel gives no list, two give a list.
            if (!isFullscreen(fullscreenState) && ((List) channelsState.getValue()).size() > 1) {
                composer.startReplaceGroup(437112500);
                Modifier2 channelsModifier = Widgets.paddingXY(Sizes.fillMaxWidth(base), size.dp(twentyFour), size.dp(four));
                ColumnPolicy channelsPolicy = Columns.columnPolicy(top, start, composer, 0);
                int channelsHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap channelsLocals = composer.getLocalMap();
                Modifier2 channelsContent = ModifierOps.materialize(composer, channelsModifier);
                NodeFactory channelsFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(channelsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), channelsPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), channelsLocals);
                LayoutHelpers.finishNode(composer, channelsHash, composer, composer, channelsContent);
                AppTheme.INSTANCE.getClass();
                long channelsColor = AppTheme.primaryText();
                long channelsSize = size.sp(fourteen);
                TextWeight channelsSemiBold = TextWeight.SEMI_BOLD;
                TextViews.text("Canais", null, channelsColor, channelsSize, Weights.heavy(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
                Spacers.spacer(composer, Sizes.height(base, size.dp(eight)));
                float channelGap = size.dp(eight);
                SpacedArrangement channelArrangement = new SpacedArrangement(channelGap, new ArrangementAnchor(1, (byte) 0));
                // (dirty & 0x70) == 32 is true when size reported changed. A change there, or a
                // replaced state object, rebuilds the content function that lazyRow receives.
                boolean listChanged = composer.changed(channelsState) | composer.changed(selectedChannelState) | (dirty & 0x70) == 32 | composer.changed(playingState);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    ChannelListContent content = new ChannelListContent(channelsState, size, selectedChannelState, playingState, 3);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                // Channels are laid out in a lazy row spaced size.dp(8) apart. The content
                // function captures the channel list, size, selection and playing states.
                StateHelpers.lazyRow(null, null, null, channelArrangement, null, null, false, null, (Function1) listContent, composer, 0, 495);
                composer.endNode();
            } else {
                composer.startReplaceGroup(414362127);
            }
            composer.endGroup();
            composer.endNode();
            // "other games" panel sliding up from the bottom
            if (!isFullscreen(fullscreenState) && !((List) otherGamesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1495152359);
                // Both panel states are keyed on the current game key, so switching games resets
                // focus and expansion to false.
                boolean focusKeyChanged = composer.changed(getGame(gameState).getKey());
                Object rememberedFocus = composer.rememberedValue();
                if (focusKeyChanged || rememberedFocus == empty) {
                    rememberedFocus = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedFocus);
                }
                ChannelListState overlayFocusedState = (ChannelListState) rememberedFocus;
                boolean expandKeyChanged = composer.changed(getGame(gameState).getKey());
                Object rememberedExpanded = composer.rememberedValue();
                if (expandKeyChanged || rememberedExpanded == empty) {
                    rememberedExpanded = StateHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedExpanded);
                }
                ChannelListState overlayExpandedState = (ChannelListState) rememberedExpanded;
                // The panel counts as open when it has focus or has been expanded; it is closed
                // only when both flags are false.
                int overlayOpen = !isOverlayFocused(overlayFocusedState) && !((Boolean) overlayExpandedState.getValue()).booleanValue() ? 0 : 1;
                // The collapsed offset is size.dp(85) converted to pixels with the current
                // density. For example, 85 dp at density 2 gives 170 px.
                float collapsedOffset = composer.consume(CompositionLocals.DENSITY).toPx(size.dp(85));
                // Animates toward 0 when open and toward collapsedOffset when closed. The string
                // is the animation's label.
                State animatedOffset = Animations.animateFloat(overlayOpen != 0 ? 0.0F : collapsedOffset, "gameDetailsOverlayOffsetPx", composer);
                boolean dragKeyChanged = composer.changed(getGame(gameState).getKey());
                Object rememberedDrag = composer.rememberedValue();
                if (dragKeyChanged || rememberedDrag == empty) {
                    rememberedDrag = StateHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedDrag);
                }
                ChannelListState dragOffsetState = (ChannelListState) rememberedDrag;
                Float dragOffset = getDragOffset(dragOffsetState);
                float offset;
                // While a drag offset is stored, it overrides the animated value. The panel
                // follows the drag directly and returns to the animation once the state holds null
                // again.
                if (dragOffset != null) {
                    offset = dragOffset;
                } else {
                    offset = getOverlayOffset(animatedOffset);
                }
                Modifier2 overlayWidth = Sizes.fillMaxWidth(boxScope.align(Alignments.BOTTOM_CENTER));
                boolean offsetChanged = composer.changedFloat(offset);
                Object offsetLambda = composer.rememberedValue();
                if (offsetChanged || offsetLambda == empty) {
                    // The offset lambda is rebuilt whenever the float changes, so each frame of
                    // the animation or drag produces a new provider with the current value.
                    offsetLambda = new OffsetProvider(1, offset);
                    composer.updateRememberedValue(offsetLambda);
                }
                Modifier2 overlayGroup = ColorAndFocus.focusGroup(ModifierOps.offsetWith(overlayWidth, (Function1) offsetLambda));
                boolean focusListenerChanged = composer.changed(overlayFocusedState);
                Object focusListener = composer.rememberedValue();
                if (focusListenerChanged || focusListener == empty) {
                    // The listener is built over overlayFocusedState and attached to a focus group
                    // wrapping the whole panel. Focus anywhere inside the panel is therefore
                    // reported on that group.
                    focusListener = new FocusStateListener(overlayFocusedState, 4);
                    composer.updateRememberedValue(focusListener);
                }
                Modifier2 overlayFocus = ShapeDefaults.onFocusChanged(overlayGroup, (Function1) focusListener);
                ColorStop[] overlayStops = new ColorStop[3];
                // Panel gradient runs from transparent at 0, through the background at 90% alpha
                // at 0.25, to solid background at 1. The top edge of the panel therefore fades
                // into the content behind it.
                overlayStops[0] = IconsAndStops.stop(zero, ColorValue.box(ColorValue.TRANSPARENT));
                Float quarter = 0.25F;
                AppTheme.INSTANCE.getClass();
                overlayStops[1] = IconsAndStops.stop(quarter, ColorValue.box(ColorValue.withAlpha(0.9F, AppTheme.background())));
                overlayStops[2] = IconsAndStops.stop(one, ColorValue.box(AppTheme.background()));
                Modifier2 overlayModifier = ModifierOps.gradientBackground(overlayFocus, Brushes.verticalGradient(overlayStops), null, 6);
                ColumnPolicy overlayPolicy = Columns.columnPolicy(top, start, composer, 0);
                int overlayHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap overlayLocals = composer.getLocalMap();
                Modifier2 overlayContent = ModifierOps.materialize(composer, overlayModifier);
                NodeFactory overlayFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(overlayFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), overlayPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), overlayLocals);
                LayoutHelpers.finishNode(composer, overlayHash, composer, composer, overlayContent);
                Modifier2 handleArea = Sizes.height(Sizes.fillMaxWidth(base), size.dp(twentyFour));
                String handleKey = getGame(gameState).getKey();
                // The drag handler captures the current offset, the drag state, collapsedOffset
                // and the expanded state. It is rebuilt when any of them changes, and the pointer
                // input is keyed on the game key.
                boolean dragChanged = composer.changed(dragOffsetState) | composer.changedFloat(offset) | composer.changed(overlayExpandedState) | composer.changedFloat(collapsedOffset);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new OverlayDragHandler(offset, dragOffsetState, collapsedOffset, overlayExpandedState);
                    composer.updateRememberedValue(dragHandler);
                }
                Modifier2 handleInput = PointerInputs.pointerInput(handleArea, handleKey, (PointerInputEventHandler) dragHandler);
                BoxPolicy handlePolicy = Boxes.boxPolicy(topStart, false);
                int handleHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap handleLocals = composer.getLocalMap();
                Modifier2 handleContent = ModifierOps.materialize(composer, handleInput);
                NodeFactory handleFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(handleFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), handlePolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), handleLocals);
                LayoutHelpers.finishNode(composer, handleHash, composer, composer, handleContent);
                // Drag handle bar is size.dp(36) by size.dp(4), pill-clipped and filled with
                // secondaryText at 50% alpha, inside a full-width 24 dp touch strip.
                Modifier2 handleBar = ModifierOps.clip(Sizes.height(Sizes.width(base, size.dp(36)), size.dp(four)), ShapeFactory.pill());
                Boxes.box(ModifierOps.backgroundColor(ColorValue.withAlpha(0.5F, AppTheme.secondaryText()), handleBar), composer, 0);
                composer.endNode();
                // Game list content gets size.dp(24) symmetric padding plus size.dp(8) padding,
                // applied in two steps.
                Modifier2 gamesModifier = Widgets.padding(Widgets.paddingSymmetric(base, size.dp(twentyFour), 0.0F, 2), 0.0F, 0.0F, 0.0F, size.dp(eight), 7);
                ColumnPolicy gamesPolicy = Columns.columnPolicy(top, start, composer, 0);
                int gamesHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap gamesLocals = composer.getLocalMap();
                Modifier2 gamesContent = ModifierOps.materialize(composer, gamesModifier);
                NodeFactory gamesFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(gamesFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), gamesPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), gamesLocals);
                NodeUpdater.updateHash(composer, gamesHash, NodeOps.setHash());
                NodeUpdater.runAssert(composer, NodeOps.assertActive());
                NodeUpdater.update(composer, NodeOps.setModifier(), gamesContent);
                long headerColor = AppTheme.primaryText();
                long headerSize = size.sp(fifteen);
                TextWeight headerSemiBold = TextWeight.SEMI_BOLD;
                TextWeight headerWeight = Weights.heavy();
                boolean expandChanged = composer.changed(overlayExpandedState);
                Object expand = composer.rememberedValue();
                if (expandChanged || expand == empty) {
                    // Clicking the panel header runs this action over overlayExpandedState. The
                    // header is focusable through the focusClickable modifier with no shape.
                    expand = new StateAction(overlayExpandedState, 17);
                    composer.updateRememberedValue(expand);
                }
                TextViews.text("Outros jogos", ViewHelpers.focusClickable(base, size, null, false, false, (ItemClickHandler) expand, 30), headerColor, headerSize, headerWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262056);
                Spacers.spacer(composer, Sizes.height(base, size.dp(twelve)));
                // The cards row scrolls horizontally using a remembered scroll state, with cards
                // size.dp(14) apart.
                Modifier2 scrollRow = Scrolling.horizontalScroll(Sizes.fillMaxWidth(base), Scrolling.rememberScroll(composer));
                float cardGap = size.dp(fourteen);
                RowPolicy cardsPolicy = Rows.rowPolicy(new SpacedArrangement(cardGap, new ArrangementAnchor(1, (byte) 0)), alignTop, composer, 0);
                int cardsHash = Long.hashCode(LayoutDefaults.keyHash(composer));
                LocalMap cardsLocals = composer.getLocalMap();
                Modifier2 cardsContent = ModifierOps.materialize(composer, scrollRow);
                NodeFactory cardsFactory = NodeOps.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(cardsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy(), cardsPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals(), cardsLocals);
                LayoutHelpers.finishNode(composer, cardsHash, composer, composer, cardsContent);
                // The loop sits in its own replace group. Cards are matched by position inside it,
                // so adding or removing games shifts the slots after the change.
                composer.startReplaceGroup(892854692);
                for (Game other : (List<Game>) otherGamesState.getValue()) {
                    // Each card's click action is rebuilt when gameState is replaced or that
                    // card's game is a different instance. The action captures the card's game and
                    // gameState.
                    boolean selectChanged = composer.changed(gameState) | composer.changedInstance(other);
                    Object select = composer.rememberedValue();
                    if (selectChanged || select == empty) {
                        select = new SelectGameAction(other, gameState, 1);
                        composer.updateRememberedValue(select);
                    }
                    // Size keeps slot 2 in otherGameCard too, so dirty & 0x70 is forwarded
                    // unshifted with Game.$stable; the literal 0 is passed as cardWidth.
                    otherGameCard(other, size, 0, (ItemClickHandler) select, composer, Game.$stable | dirty & 0x70);
                }
                composer.endGroup();
                composer.endNode();
                Spacers.spacer(composer, Sizes.height(base, size.dp(sixteen)));
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1471027973);
            }
            composer.endGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // 7 selects this method within the shared ComposableRestart class, which receives the
            // original game, size, onBack and changed.
            scope.setUpdateBlock(new ComposableRestart(game, size, onBack, changed, 7));
        }
    }

    /**
     * Casts the held value to Game. The cast fails if the state holds anything else.
     */
    public static final Game getGame(ChannelListState state) {
        return (Game) state.getValue();
    }

    /**
     * Returns null until a channel is stored, because the state is created with null.
     */
    public static final Channel getSelectedChannel(ChannelListState state) {
        return (Channel) state.getValue();
    }

    /**
     * Unboxes the stored Boolean. The loading, playing, fullscreen and focus states are all
     * created with TRUE or FALSE, so this cast and unboxing see a value from the first pass.
     */
    public static final boolean isLoading(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isPlaying(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes TRUE into the given state, replacing whatever it held.
     */
    public static final void markTrue(ChannelListState state) {
        state.setValue(Boolean.TRUE);
    }

    public static final boolean isFullscreen(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isOverlayFocused(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the animated value through Number so any numeric boxed type works, then converts it to
     * float.
     */
    public static final float getOverlayOffset(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Null means no drag is in progress; showGameDetails then falls back to the animated offset.
     */
    public static final Float getDragOffset(ChannelListState state) {
        return (Float) state.getValue();
    }

    /**
     * Draws one clickable card for the other-games row. It contains a bordered logo box with both
     * small team logos around the score, then the team names and a status line. The border color
     * follows the game's state: live color, muted when finished, scheduled color otherwise.
     */
    public static final void otherGameCard(Game game, Dimens size, int cardWidth, ItemClickHandler onClick, Composer composer, int changed) {
        Integer eight = 8;
        composer.startRestartGroup(1946445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // cardWidth's slot (bits 7-9) is always filled with 0x180. Its low bit matches the 'same'
        // bit in the skip mask, so cardWidth never forces the body to run.
        int dirtyWithSize = ((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) | 0x180;
        // onClick uses slot 4 (bits 10-12): 2048 for changed, 1024 for same, compared only when
        // the caller left those bits at zero.
        int dirtyAll = (changed & 0xc00) == 0 ? dirtyWithSize | (composer.changedInstance(onClick) ? 2048 : 1024) : dirtyWithSize;
        // Four slots give mask 0x493 and all-same value 1170, as in showHeaderText.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            long statusColor;
            if (game.isLive()) {
                AppTheme.INSTANCE.getClass();
                statusColor = AppTheme.liveColor();
            } else if (game.isFinished()) {
                AppTheme.INSTANCE.getClass();
                statusColor = AppTheme.mutedText();
            } else {
                AppTheme.INSTANCE.getClass();
                statusColor = AppTheme.scheduledColor();
            }
            // Card width comes from size.dp(110), independent of the cardWidth parameter.
            float cardWidthDp = size.dp(110);
            BaseModifier base = BaseModifier.INSTANCE;
            // The card is focusable and clickable with a shape rounded by size.dp(8), applied to a
            // column that is fixed to that width.
            Modifier2 clickable = ViewHelpers.focusClickable(Sizes.width(base, cardWidthDp), size, ShapeFactory.rounded(size.dp(eight)), false, false, onClick, 24);
            ColumnPolicy policy = Columns.columnPolicy(LayoutDefaults.ARRANGE_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, clickable);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_POLICY;
            NodeUpdater.update(composer, setPolicy, policy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.update(composer, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setHash = NodeOps.SET_HASH;
            NodeUpdater.updateHash(composer, boxedHash, setHash);
            NodeAssertion assertActive = NodeOps.ASSERT_ACTIVE;
            NodeUpdater.runAssert(composer, assertActive);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.update(composer, setModifier, content);
            // The logo area is 110 scaled dp wide with a height scaled from 58, clipped to corners
            // rounded by 8 scaled dp.
            Modifier2 logoArea = LayoutHelpers.roundedClip(size, eight, SizeHelpers.scaledHeight(58, size, Sizes.width(base, size.dp(110))));
            AppTheme.INSTANCE.getClass();
            ColorValue[] colors = new ColorValue[2];
            long surface = AppTheme.surface();
            colors[0] = new ColorValue(surface);
            long surfaceVariant = AppTheme.surfaceVariant();
            colors[1] = new ColorValue(surfaceVariant);
            // The two surface colors are boxed into ColorValue objects so they can go into the
            // list the linear brush takes.
            List gradientColors = LayoutDefaults.listOf(colors);
            Modifier2 gradient = ModifierOps.gradientBackground(logoArea, new LinearBrush(gradientColors, null, 0L, 9187343241974906880L), null, 6);
            float borderWidth = size.dp(1.0F);
            // The border is size.dp(1) wide in the status color at 70% alpha, and it uses the same
            // corner radius as the clip.
            long borderColor = ColorValue.withAlpha(0.7F, statusColor);
            Modifier2 bordered = Borders.border(gradient, borderWidth, new SolidFill(borderColor), ShapeFactory.rounded(size.dp(eight)));
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxContent = ModifierOps.materialize(composer, bordered);
            // The logo box reuses the factory and setters fetched for the column above rather than
            // reading NodeOps again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, setPolicy, boxPolicy);
            NodeUpdater.update(composer, setLocals, boxLocals);
            LayoutHelpers.setHashAndAssert(boxHash, composer, setHash, composer, assertActive);
            NodeUpdater.update(composer, setModifier, boxContent);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowPolicy(LayoutDefaults.ARRANGE_START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowContent = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, setPolicy, rowPolicy);
            NodeUpdater.update(composer, setLocals, rowLocals);
            LayoutHelpers.setHashAndAssert(rowHash, composer, setHash, composer, assertActive);
            NodeUpdater.update(composer, setModifier, rowContent);
            String homeLogo = game.getHomeTeam().getLogoUrl();
            String homeName = game.getHomeTeam().getName();
            // As in showGameDetails, this moves size from slot 2 to slot 3, where
            // showSmallTeamLogo keeps it.
            int sizeFlags = dirtyAll << 3 & 0x380;
            showSmallTeamLogo(homeLogo, homeName, size, composer, sizeFlags);
            // Same rule as the details screen but without spaces: upcoming games show "x", while
            // live or finished 2 and 1 show "2-1".
            String scoreText = !game.isLive() && !game.isFinished() ? "x" : game.getHomeTeam().getScore() + "-" + game.getAwayTeam().getScore();
            long scoreColor = AppTheme.primaryText();
            long scoreSize = size.sp(11);
            TextWeight bold = TextWeight.BOLD;
            TextViews.text(scoreText, Widgets.paddingSymmetric(base, size.dp(6), 0.0F, 2), scoreColor, scoreSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056);
            showSmallTeamLogo(game.getAwayTeam().getLogoUrl(), game.getAwayTeam().getName(), size, composer, sizeFlags);
            // The first end closes the row of logos and score, the second closes the bordered logo
            // box.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, Sizes.height(base, size.dp(4)));
            // Team names line at 10 scaled sp, medium weight.
            TextViews.text(game.getHomeTeam().getName() + " x " + game.getAwayTeam().getName(), null, AppTheme.primaryText(), size.sp(10), TextWeight.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 1572864, 24960, 241578);
            // Status line: the live label for live games, the finished label for finished ones,
            // and the kickoff time from getTime otherwise.
            TextViews.text(game.isLive() ? "AO VIVO" : game.isFinished() ? "Encerrado" : game.getTime(), null, game.isLive() ? AppTheme.liveColor() : AppTheme.mutedText(), size.sp(9), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            composer.end(true);
            cardWidth = 110;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GameCardRestart(game, size, cardWidth, onClick, changed);
        }
    }

    /**
     * Draws a team logo in a fixed 20 by 20 scaled dp box. When the URL is blank the box stays
     * empty but still takes its size, so rows line up whether or not a logo exists.
     */
    public static final void showSmallTeamLogo(String logoUrl, String name, Dimens size, Composer composer, int changed) {
        Integer twenty = 20;
        composer.startRestartGroup(-1170900342);
        int dirty;
        // Slots: logoUrl in bits 1-3, name in bits 4-6, size in bits 7-9, each compared only when
        // the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Three slots: mask 0x93, all-same value 146 (2 + 16 + 128).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 logoSize = Sizes.height(Sizes.width(BaseModifier.INSTANCE, size.dp(twenty)), size.dp(twenty));
            BoxPolicy policy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, logoSize);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            // The image loads only for a non-blank URL. Both branches open a replace group so the
            // slot layout after them matches either way.
            if (!StringChecks.isBlank(logoUrl)) {
                composer.startReplaceGroup(-1584004573);
                // The logoUrl and name slots (0xe and 0x70) pass unshifted, because asyncImage
                // also takes the URL first and the description second. The name doubles as the
                // image's description.
                ViewHelpers.asyncImage(logoUrl, name, Sizes.FILL, ImageScaling.FIT, composer, dirty & 0xe | 0x180180 | dirty & 0x70, 4024);
            } else {
                composer.startReplaceGroup(-1616360110);
            }
            // end(false) closes the replace group opened in either branch; end(true) closes the
            // box node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TeamLogoRestart is shared with showTeamLogo, which passes 2 where this method passes
            // 1.
            scope.updateBlock = new TeamLogoRestart(logoUrl, name, size, changed, 1);
        }
    }

    /**
     * Draws a rounded, focusable button with a 14 dp icon, a 5 dp gap and a bold 12 sp label.
     * isPrimary picks accent background with onAccent content, or surfaceVariant with primaryText.
     * defaults bit 8 makes isPrimary default to false, and bit 0x10 makes the modifier default to
     * the base modifier.
     */
    public static final void actionButton(String label, IconVector icon, Dimens size, boolean isPrimary, Modifier2 modifier, ItemClickHandler onClick, Composer composer, int changed, int defaults) {
        Integer twelve = 12;
        Integer eight = 8;
        Integer fourteen = 14;
        composer.startRestartGroup(1258471506);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots: label bits 1-3, icon 4-6, size 7-9, isPrimary 10-12, modifier 13-15, onClick
            // 16-18.
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int primaryDefault = defaults & 8;
        // A defaulted isPrimary fills its slot with 0xc00 instead of being compared, and its value
        // is replaced inside the body.
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isPrimary) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier2 actualModifier;
        // A defaulted modifier fills slot 5 with 0x6000. The passed value (for example null) is
        // kept for now and replaced by the base modifier once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // onClick lives in slot 6: 131072 for changed, 65536 for same.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 covers bit 0 and the 'same' bit of all six slots, and 74898 is the value with
        // all six 'same' bits set.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // Defaults are applied only inside the executing branch, so a skipped call never
            // replaces isPrimary or the modifier.
            if (primaryDefault != 0) {
                isPrimary = false;
            }
            BaseModifier base = BaseModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The caller's modifier comes first, then focus and click handling with corners
            // rounded by size.dp(8), then the rounded clip. The background and padding below
            // therefore stay within that shape.
            Modifier2 clipped = LayoutHelpers.roundedClip(size, eight, ViewHelpers.focusClickable(actualModifier, size, ShapeFactory.rounded(size.dp(eight)), false, false, onClick, 28));
            AppTheme.INSTANCE.getClass();
            // The padding step receives size.dp(12) as its scaled amount after the background is
            // painted.
            Modifier2 padded = LayoutHelpers.paddingScaled(7, size, ModifierOps.background(clipped, isPrimary ? AppTheme.accent() : AppTheme.surfaceVariant(), ShapeDefaults.RECTANGLE), size.dp(twelve));
            RowPolicy policy = Rows.rowPolicy(LayoutDefaults.ARRANGE_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, padded);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            AppTheme.INSTANCE.getClass();
            long contentColor = isPrimary ? AppTheme.onAccent() : AppTheme.primaryText();
            // Moves icon's bits from slot 2 to slot 1 (>> 3 & 0xe) and label's bits from slot 1 to
            // slot 2 (<< 3 & 0x70). This matches the callee's order: icon first, label as
            // description second.
            IconViews.icon(icon, label, Sizes.height(Sizes.width(base, size.dp(fourteen)), size.dp(fourteen)), contentColor, composer, dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70, 0);
            Spacers.spacer(composer, Sizes.width(base, size.dp(5)));
            AppTheme.INSTANCE.getClass();
            // The label slot stays in bits 1-3 because label is also the text's first parameter.
            TextViews.text(label, null, isPrimary ? AppTheme.onAccent() : AppTheme.primaryText(), size.sp(twelve), TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirtyAll & 0xe | 0x180000, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures actualModifier and the original defaults, so a re-run
            // applies the same defaulting rules again.
            scope.updateBlock = new ActionButtonRestart(label, icon, size, isPrimary, actualModifier, onClick, changed, defaults, 1);
        }
    }

    /**
     * Shows a centered column with a starting label and an hh:mm:ss countdown to the game's start.
     * When the stored remaining time is zero or negative, it shows a starting message instead.
     */
    public static final void upcomingCountdown(Game game, Dimens size, Composer composer, int changed) {
        composer.startRestartGroup(542635944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean keyChanged = composer.changed(game.getKey());
            Object rememberedRemaining = composer.rememberedValue();
            ComposeToken empty = ComposerDefaults.EMPTY;
            if (keyChanged || rememberedRemaining == empty) {
                // Computed only when the game key changes or nothing is stored. After that the
                // value changes only through writes to remainingState, which the effect below
                // receives. A start 10 minutes ahead stores 600000.
                long remaining = game.getStartMillis() - System.currentTimeMillis();
                rememberedRemaining = new MutableLongState(remaining);
                composer.updateRememberedValue(rememberedRemaining);
            }
            MutableLongState remainingState = (MutableLongState) rememberedRemaining;
            String gameKey = game.getKey();
            boolean stateChanged = composer.changed(remainingState);
            // The effect object is rebuilt when the game slot says changed (4), or when bit 3 is
            // set and the instance differs, or when remainingState is a new object.
            boolean effectChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(game)) | stateChanged;
            Object tick = composer.rememberedValue();
            if (effectChanged || tick == empty) {
                tick = new CountdownEffect(game, remainingState, null);
                composer.updateRememberedValue(tick);
            }
            // Launched with the game key, so a different game gets its own countdown effect.
            ModifierOps.launchEffect(composer, (SuspendBlock) tick, gameKey);
            HorizontalAlign centered = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy policy = Columns.columnPolicy(LayoutDefaults.ARRANGE_TOP, centered, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier2 content = ModifierOps.materialize(composer, base);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            AppTheme.INSTANCE.getClass();
            TextViews.text("Come\u00e7a em", null, AppTheme.secondaryText(), size.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
            Spacers.spacer(composer, Sizes.height(base, size.dp(4)));
            MutableLongState remainingValue = (MutableLongState) remainingState;
            long remainingMs = remainingValue.getLong();
            long zeroMs = 0L;
            String countdown;
            // Only a positive remaining time is formatted. A start 30 seconds in the past gives
            // -30000 and falls to the else branch.
            if (remainingMs > 0L) {
                long current = remainingValue.getLong();
                // The state is read a second time here, and a negative result is clamped to zero
                // so the formatted parts cannot go negative.
                long clamped = current >= 0L ? current : zeroMs;
                Object[] parts = new Object[3];
                // For 3725000 ms: 3725 seconds, 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 %
                // 60 = 5 seconds, giving "01:02:05". Hours are not wrapped at 24, so 90000000 ms
                // gives "25:00:00".
                long totalSeconds = clamped / 1000L;
                long hours = totalSeconds / 3600L;
                long minutes = totalSeconds % 3600L / 60L;
                long seconds = totalSeconds % 60L;
                parts[0] = hours;
                parts[1] = minutes;
                parts[2] = seconds;
                // Arrays.copyOf yields an array with the same three elements, which String.format
                // takes as its varargs.
                countdown = String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3));
            } else {
                countdown = "Come\u00e7ando...";
            }
            TextViews.text(countdown, null, AppTheme.accent(), size.sp(18), TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GameInfoRestart(game, size, changed, 0);
        }
    }

    /**
     * Same structure as showSmallTeamLogo but with a 22 by 22 scaled dp box. It is used by the
     * team rows on the details screen.
     */
    public static final void showTeamLogo(String logoUrl, String name, Dimens size, Composer composer, int changed) {
        Integer twentyTwo = 22;
        composer.startRestartGroup(1354912481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 logoSize = Sizes.height(Sizes.width(BaseModifier.INSTANCE, size.dp(twentyTwo)), size.dp(twentyTwo));
            BoxPolicy policy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, logoSize);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            if (!StringChecks.isBlank(logoUrl)) {
                composer.startReplaceGroup(313697132);
                ViewHelpers.asyncImage(logoUrl, name, Sizes.FILL, ImageScaling.FIT, composer, dirty & 0xe | 0x180180 | dirty & 0x70, 4024);
            } else {
                composer.startReplaceGroup(284059675);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Index 2 tells the shared TeamLogoRestart to re-invoke this method rather than
            // showSmallTeamLogo.
            scope.updateBlock = new TeamLogoRestart(logoUrl, name, size, changed, 2);
        }
    }

    /**
     * Draws one team row: logo, 6 dp gap and name, or name, gap and logo when logoLast is true.
     * The row is arranged toward the end in that case. The name gets weight 1, so it takes all
     * width the logo leaves inside the given modifier.
     */
    public static final void showGameMetaText(String name, String logoUrl, Dimens size, Modifier2 modifier, boolean logoLast, Composer composer, int changed, int defaults) {
        Integer twelve = 12;
        composer.startRestartGroup(-1267765721);
        Integer six = 6;
        int dirty;
        // Slots: name bits 1-3, logoUrl 4-6, size 7-9, modifier 10-12, logoLast 13-15.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(logoUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int logoLastDefault = defaults & 0x10;
        // defaults bit 0x10 marks logoLast as defaulted: its slot is filled with 0x6000 and the
        // value becomes false inside the body.
        if (logoLastDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(logoLast) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the five 'same' bits, and 9362 is the value with all five set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (logoLastDefault != 0) {
                logoLast = false;
            }
            RowPolicy policy = Rows.rowPolicy(logoLast ? LayoutDefaults.ARRANGE_END : LayoutDefaults.ARRANGE_START, Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier2 content = ModifierOps.materialize(composer, modifier);
            NodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, NodeOps.SET_POLICY, policy);
            NodeUpdater.update(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.updateHash(composer, keyHash, NodeOps.SET_HASH);
            NodeUpdater.runAssert(composer, NodeOps.ASSERT_ACTIVE);
            NodeUpdater.update(composer, NodeOps.SET_MODIFIER, content);
            BaseModifier base = BaseModifier.INSTANCE;
            float weight = 1.0F;
            if (logoLast) {
                composer.startReplaceGroup(1392126204);
                AppTheme.INSTANCE.getClass();
                long nameColor = AppTheme.primaryText();
                long nameSize = size.sp(twelve);
                TextWeight medium = TextWeight.MEDIUM;
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // In the logo-last branch the name text also gets a text alignment value, which
                // the logo-first branch leaves null.
                TextViews.text(name, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), nameColor, nameSize, medium, 0L, new TextAlignValue(6), 0L, 2,
                        false, 1, 0, null, composer, dirty & 0xe | 0x180000, 24960, 240552);
                Spacers.spacer(composer, Sizes.width(base, size.dp(six)));
                // Reorders the bits for showTeamLogo's signature (logoUrl, name, size). logoUrl
                // moves from slot 2 to slot 1 (>> 3 & 0xe), name from slot 1 to slot 2 (<< 3 &
                // 0x70), and size stays in slot 3.
                showTeamLogo(logoUrl, name, size, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1392632806);
                showTeamLogo(logoUrl, name, size, composer, dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380);
                Spacers.spacer(composer, Sizes.width(base, size.dp(six)));
                AppTheme.INSTANCE.getClass();
                long nameColor = AppTheme.primaryText();
                long nameSize = size.sp(twelve);
                TextWeight medium = TextWeight.MEDIUM;
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                TextViews.text(name, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), nameColor, nameSize, medium, 0L, null, 0L, 2, false,
                        1, 0, null, composer, dirty & 0xe | 0x180000, 24960, 241576);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TeamRowRestart(name, logoUrl, size, modifier, logoLast, changed, defaults, 1);
        }
    }

    /**
     * Returns the one pool created in the static initializer; every call yields the same instance.
     */
    public static final PermitPool getNowPlayingSemaphore() {
        return nowPlayingSemaphore;
    }

    /**
     * Builds the synopsis for one of three cases, checked in order: live, finished, upcoming. For
     * a live game between A and B at 1 x 0, the text includes the partial score "1 x 0" and the
     * elapsed value. A finished game gets the final result, and an upcoming one gets its date and
     * time.
     */
    public static final String describeGame(Game game) {
        if (game.isLive()) {
            return "Partida ao vivo entre " + game.getHomeTeam().getName() + " e " + game.getAwayTeam().getName() + ", v\u00e1lida pela " + game.getLeagueName()
                    + ". Placar parcial: " + game.getHomeTeam().getScore() + " x " + game.getAwayTeam().getScore() + ", aos " + game.getElapsed() + ".";
        }
        if (game.isFinished()) {
            return game.getHomeTeam().getName() + " e " + game.getAwayTeam().getName() + " se enfrentaram pela " + game.getLeagueName() + ". Resultado final: "
                    + game.getHomeTeam().getScore() + " x " + game.getAwayTeam().getScore() + ".";
        }
        String homeName = game.getHomeTeam().getName();
        String awayName = game.getAwayTeam().getName();
        String league = game.getLeagueName();
        String date = game.getDate();
        String time = game.getTime();
        StringBuilder builder = new StringBuilder();
        builder.append(homeName);
        builder.append(" recebe ");
        builder.append(awayName);
        builder.append(" em confronto v\u00e1lido pela ");
        builder.append(league);
        // appendAll adds the four pieces in order, so the date and time land between their
        // connector words before the closing period.
        LayoutHelpers.appendAll(builder, ", no dia ", date, " \u00e0s ", time);
        return builder.append(".").toString();
    }
}
