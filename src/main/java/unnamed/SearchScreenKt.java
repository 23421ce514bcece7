/*
 * Draws a two-pane search screen. The left pane has a back header, a query box, edit keys and an
 * on-screen keyboard; the right pane shows past searches or matching movies and series.
 * SearchScreenContent keeps every piece of screen state in remembered slots, starts two effects
 * once, and refilters the catalogs into one sorted list when the query or a catalog changes.
 * IconKey, CharKey and TextKey each merge the caller's change bits with their own checks, skip
 * when nothing changed, and otherwise emit one box node. Key handlers are remembered objects bound
 * to the query or mode state, so a key press updates state and the next pass redraws the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only static members. Each composable takes the composer and a changed bitmask, and
 * registers a restarter so it can be recomposed on its own.
 */
public abstract class SearchScreenKt {
    /**
     * These are the ten digit keys. The digit loop in SearchScreenContent reads the same ten
     * characters from its own literal and stops at 10, so a change here must also be made there.
     */
    private static final String KEYBOARD_ROW_NUMBERS = "1234567890";
    public static final int DEFAULT_INDEX;
    /**
     * Letter rows hold seven, seven, seven and five letters, 26 in all. The row at the last index
     * also gets the space bar, so adding a row moves the space bar onto the new last row.
     */
    private static final List<String> KEYBOARD_ROWS;

    static {
        DEFAULT_INDEX = 0;
        KEYBOARD_ROWS = FocusRequesterHelper.listOf(new String[]{"ABCDEFG", "HIJKLMN", "OPQRSTU", "VWXYZ"});
    }

    /**
     * Emits one key box with a 16 dp icon tinted in the muted text color; the delete and clear
     * buttons use it. The changed value packs the slot bits for icon, label, metrics and
     * eventHandler starting at bits 1, 4, 7 and 10. Bit 0 forces the body to run. A slot the
     * caller left at zero is filled here from the composer: 4 for changed, 2 for unchanged.
     */
    public static final void IconKey(ImageVector icon, String label, Dimens metrics, ItemClickHandler eventHandler, Composer composer, int changed) {
        composer.startRestartGroup(-722712076);
        Integer keyPadding = 6;
        int dirty;
        // If the caller set neither bit of the icon slot, the composer compares the icon with the
        // previous pass. Otherwise the caller's bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Label slot: 32 means changed and 16 means unchanged. It is checked only when the caller
        // left bits 4 and 5 clear.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // Metrics slot: 256 means changed and 128 means unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(metrics) ? 256 : 128;
        }
        // The handler slot uses changedInstance, so it compares the handler object itself. 2048
        // means changed and 1024 means unchanged.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(eventHandler) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps bit 0 and the "unchanged" bit of each slot, and 1170 is
        // 2+16+128+1024. So the body may be skipped only when every slot reports unchanged and bit
        // 0 is clear. Example: with changed=0 and only metrics different, flags is 2|16|256|1024 =
        // 1298. That masks to 1042, not 1170, so the key is redrawn.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Every key in this class uses 34 as its height. Passing it through metrics keeps keys
            // of different kinds the same height.
            float keyHeight = metrics.dp(34);
            ModifierCompanion emptyModifier = ModifierCompanion.EMPTY;
            // The click area is the fixed height, made clickable with a ripple rounded by 6 scaled
            // dp, then padded by 6.
            Modifier clickArea = BundleOps.padding(metrics, keyPadding, ItemEquality.clickable(SizeModifiers.height(emptyModifier, keyHeight), metrics, RippleFactory.rounded(metrics.dp(keyPadding)), false, false, eventHandler, 28));
            ColorsHolder.INSTANCE.getClass();
            // The key background goes under the click area, plus 10 scaled dp of padding along one
            // axis, giving icon keys their width around the 16 dp icon.
            Modifier keyModifier = ModifierFactory.padding(ContinuationCleanup.background(clickArea, ColorsHolder.keyBackground(), BuildersKt.defaultShape), metrics.dp(10), 0.0F, 2);
            RowMeasurePolicy policy = Layouts.boxPolicy(ComposeKeys.boxCenter, false);
            // The key hash is taken as an int, and the locals are read before the node starts, so
            // the node records the position and locals it was emitted under.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ContinuationCleanup.materialize(composer, keyModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // startReusableNode must be paired with the end(true) below. On an inserting pass a
            // new node is built from the factory; otherwise the existing node is reused in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, locals, key hash, reuse step and modifier on the node. The
            // same steps, in this order, follow every node start in this class.
            NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
            NodeUpdater.setHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            NodeUpdater.reuse(composer, UiNodeCompanion.REUSE);
            NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
            long tint = ColorsHolder.mutedText();
            // flags & 0x7e passes bits 1 to 6 through, which are the icon and label slots. They
            // match the first two arguments of the icon call.
            IconButtons.icon(icon, label, SizeModifiers.size(emptyModifier, metrics.dp(16)), tint, composer, flags & 0x7e, 0);
            // Closes the box node opened by startReusableNode.
            composer.end(true);
        } else {
            // Nothing this key depends on changed, so the composer keeps the output of the
            // previous pass for this group.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the restarter keeps the same arguments and the
        // caller's original changed value. This lets the key recompose alone, without its parent.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconKeyRestarter(icon, label, metrics, eventHandler, changed, 8);
        }
    }

    /**
     * Emits a character key. Its width comes from the caller's modifier, which the keyboard loops
     * set to weight 1 so keys in a row share the width evenly; withHeight fixes the height at 34.
     * The change slots for key, metrics, modifier, focusRequester and eventHandler start at bits
     * 1, 4, 7, 10 and 13. They are filled as in IconKey, except that key is compared with
     * changedChar.
     */
    public static final void CharKey(char key, Dimens metrics, Modifier modifier, FocusRequester focusRequester, ItemClickHandler eventHandler, Composer composer, int changed) {
        composer.startRestartGroup(-1461100125);
        Integer keyPadding = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedChar(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(metrics) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(eventHandler) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged bit of all five slots. It is matched only when
        // every argument is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier sized = Modifier3Helper.withHeight(34, metrics, modifier);
            Modifier emptyModifier = ModifierCompanion.EMPTY;
            Modifier keyModifier = BundleOps.padding(metrics, keyPadding,
                    ItemEquality.clickable(sized.then(focusRequester != null ? StringUtils.focusRequester(emptyModifier, focusRequester) : emptyModifier), metrics, RippleFactory.rounded(metrics.dp(keyPadding)), false, false, eventHandler, 28));
            ColorsHolder.INSTANCE.getClass();
            // Unlike IconKey and TextKey, there is no extra 10 dp side padding, so the weighted
            // width alone decides the key's size.
            Modifier background = ContinuationCleanup.background(keyModifier, ColorsHolder.keyBackground(), BuildersKt.defaultShape);
            RowMeasurePolicy policy = Layouts.boxPolicy(ComposeKeys.boxCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ContinuationCleanup.materialize(composer, background);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
            NodeUpdater.setHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            NodeUpdater.reuse(composer, UiNodeCompanion.REUSE);
            NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
            // The character is drawn as a one-character string at 14 sp in the main text color.
            TextLabel.text(String.valueOf(key), null, ColorsHolder.text(), metrics.sp(14), TextStyles.KEY_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the character, modifier and focus requester, so the key
            // recomposes alone with the same focus setup.
            scope.block = new CharKeyRestarter(key, metrics, modifier, focusRequester, eventHandler, changed);
        }
    }

    /**
     * Emits a key with a short text label; the keyboard mode toggle uses it. The parameters come
     * in the order changed, composer, eventHandler, metrics, label, but the change slots are
     * label, metrics, eventHandler at bits 1, 4 and 7. Callers must build flags in slot order, not
     * argument order.
     */
    public static final void TextKey(int changed, Composer composer, ItemClickHandler eventHandler, Dimens metrics, String label) {
        composer.startRestartGroup(1702081038);
        Integer keyPadding = 6;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(metrics) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(eventHandler) ? 256 : 128) : dirty;
        // 146 is 2+16+128. The body is skipped only when all three slots report unchanged and bit
        // 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            float keyHeight = metrics.dp(34);
            Modifier clickArea = BundleOps.padding(metrics, keyPadding, ItemEquality.clickable(SizeModifiers.height(ModifierCompanion.EMPTY, keyHeight), metrics, RippleFactory.rounded(metrics.dp(keyPadding)), false, false, eventHandler, 28));
            ColorsHolder.INSTANCE.getClass();
            Modifier keyModifier = ModifierFactory.padding(ContinuationCleanup.background(clickArea, ColorsHolder.keyBackground(), BuildersKt.defaultShape), metrics.dp(10), 0.0F, 2);
            RowMeasurePolicy policy = Layouts.boxPolicy(ComposeKeys.boxCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ContinuationCleanup.materialize(composer, keyModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, UiNodeCompanion.SET_LOCAL_MAP, locals);
            NodeUpdater.setHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            NodeUpdater.reuse(composer, UiNodeCompanion.REUSE);
            NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
            // flags & 0xe passes the label's slot to the text call, whose first argument is that
            // same label. The label is drawn at 13 sp in the muted color.
            TextLabel.text(label, null, ColorsHolder.mutedText(), metrics.sp(13), TextStyles.KEY_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0x180000, 0,
                    262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the label, so a new "ABC" or "123" caption reaches the key
            // through the caller's next pass.
            scope.block = new TextKeyRestarter(label, metrics, eventHandler, changed, 15);
        }
    }

    /**
     * Builds the whole screen from remembered state. Only the metrics slot (bits 1 and 2) is
     * checked here. The bits of the other slots come only from the caller. If the caller leaves
     * them at zero, the mask test below never equals 146, so the body runs on every pass.
     */
    public static final void SearchScreenContent(int changed, Composer composer, ItemClickHandler eventHandler, Function1 onNavigateBack, Dimens metrics) {
        // Alignment objects and unscaled sizes used throughout. The sizes always go through
        // metrics.dp or metrics.sp before use.
        VerticalAlignment rowCenter = ComposeKeys.rowCenter;
        HorizontalAlignment columnStart = ComposeKeys.columnStart;
        VerticalArrangement columnTop = FocusRequesterHelper.columnTop;
        VerticalAlignment rowTop = ComposeKeys.rowTop;
        Integer size16 = 16;
        BoxAlignment boxCenter = ComposeKeys.boxCenter;
        Integer size8 = 8;
        Integer size10 = 10;
        Integer size14 = 14;
        composer.startRestartGroup(-1128190313);
        Integer size6 = 6;
        // Example: with changed = 0 and metrics unchanged, dirty is 2. Masked with 0x93 that is 2,
        // not 146, so the screen body runs.
        int dirty = changed | (composer.changed(metrics) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each rememberedValue call reads the next slot of this group in turn. The remembered
            // states below must be read in this same order on every pass; inserting or moving one
            // shifts every later slot.
            Object queryValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (queryValue == empty) {
                // The query starts as an empty string, so the first pass shows the history pane
                // rather than results.
                queryValue = FlowBuilder.state("");
                composer.updateRememberedValue(queryValue);
            }
            ChannelListState query = (ChannelListState) queryValue;
            Object vodsValue = composer.rememberedValue();
            // One shared empty list seeds both catalogs. It is also the result list for a blank
            // query.
            EmptyItems none = EmptyItems.INSTANCE;
            if (vodsValue == empty) {
                vodsValue = FlowBuilder.state(none);
                composer.updateRememberedValue(vodsValue);
            }
            ChannelListState vods = (ChannelListState) vodsValue;
            Object seriesValue = composer.rememberedValue();
            if (seriesValue == empty) {
                seriesValue = FlowBuilder.state(none);
                composer.updateRememberedValue(seriesValue);
            }
            ChannelListState series = (ChannelListState) seriesValue;
            Object searchingValue = composer.rememberedValue();
            if (searchingValue == empty) {
                // The busy flag starts true. While it stays true and the query is not blank, the
                // right pane shows the spinner.
                searchingValue = FlowBuilder.state(Boolean.TRUE);
                composer.updateRememberedValue(searchingValue);
            }
            ChannelListState searching = (ChannelListState) searchingValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // The error message starts null. Once it is non-null and the query is not blank,
                // it takes the right pane ahead of every other state.
                errorValue = FlowBuilder.state(null);
                composer.updateRememberedValue(errorValue);
            }
            ChannelListState error = (ChannelListState) errorValue;
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                SearchHistoryStore.INSTANCE.getClass();
                // History is read from the store only when this slot is first filled. Later passes
                // keep using this state.
                historyValue = FlowBuilder.state(SearchHistoryStore.recent());
                composer.updateRememberedValue(historyValue);
            }
            ChannelListState history = (ChannelListState) historyValue;
            Object keyboardValue = composer.rememberedValue();
            if (keyboardValue == empty) {
                // False draws the letter grid and true draws the digit row. The toggle key flips
                // it.
                keyboardValue = FlowBuilder.state(Boolean.FALSE);
                composer.updateRememberedValue(keyboardValue);
            }
            ChannelListState keyboardVisible = (ChannelListState) keyboardValue;
            Object searchEffect = composer.rememberedValue();
            if (searchEffect == empty) {
                // The effect gets the busy, movie, series and error states. It is remembered and
                // launched with Unit as its key, so it starts once for this screen and is not
                // restarted when those states change.
                searchEffect = new SearchEffect(searching, vods, series, error, null);
                composer.updateRememberedValue(searchEffect);
            }
            EffectBlock block = (EffectBlock) searchEffect;
            Unit key1 = Unit.INSTANCE;
            ContinuationCleanup.launchedEffect(composer, block, key1);
            Object focusValue = composer.rememberedValue();
            // A stored requester is reused. On the first pass one is obtained from
            // rememberFocusRequester. It is handed to the focus effect and to the first key of
            // whichever keyboard is shown.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? BundleOps.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // The effect is remembered once and launched with the constant key Unit, so
                // it runs on first composition and is not restarted by recomposition.
                focusEffect = new FirstLetterFocusRequest(focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            ContinuationCleanup.launchedEffect(composer, (EffectBlock) focusEffect, key1);
            String currentQuery = (String) query.getValue();
            List vodMovies = (List) vods.getValue();
            List seriesShows = (List) series.getValue();
            // The single | runs all three changed calls on every pass. Each call records its
            // argument in a slot, so a short-circuiting || would skip slots on some passes and
            // misalign every later remembered value.
            boolean inputsChanged = composer.changed(currentQuery) | composer.changed(vodMovies) | composer.changed(seriesShows);
            Object resultsValue = composer.rememberedValue();
            // Matching movies and series, merged and sorted, rebuilt when the query or catalogs change.
            if (inputsChanged || resultsValue == empty) {
                List list;
                // A blank or all-space query returns the shared empty list without scanning either
                // catalog.
                if (StringExt.isBlank((String) query.getValue())) {
                    list = none;
                } else {
                    // Example: the query "  bat " trims to "bat", and a movie named "Combat"
                    // contains it and is kept.
                    String term = StringExt.trim((String) query.getValue()).toString();
                    Iterable vodItems = (List) vods.getValue();
                    ArrayList matchingVods = new ArrayList<>();
                    for (Object item : vodItems) {
                        if (StringExt.contains(((VodStream) item).getName(), term, true)) {
                            matchingVods.add(item);
                        }
                    }
                    // The results list is sized from the match count, and each movie match becomes
                    // a SearchResult tagged "vod". It carries the stream id, name, cover and
                    // subtitle.
                    ArrayList vodResults = new ArrayList<>(CollectionUtils.sizeOf(matchingVods));
                    int vodCount = matchingVods.size();
                    int vodIndex = 0;
                    while (vodIndex < vodCount) {
                        Object item = matchingVods.get(vodIndex);
                        vodIndex++;
                        VodStream vod = (VodStream) item;
                        vodResults.add(new SearchResult(vod.getStreamId(), "vod", vod.getName(), vod.getCover(), vod.getSubtitle()));
                    }
                    Iterable seriesItems = (List) series.getValue();
                    ArrayList matchingSeries = new ArrayList<>();
                    for (Object item : seriesItems) {
                        if (StringExt.contains(((SeriesEntry) item).getName(), term, true)) {
                            matchingSeries.add(item);
                        }
                    }
                    // Each series match becomes a SearchResult tagged "series". It carries the
                    // series id, name, cover, and the formatted rating where movies carry the
                    // subtitle.
                    ArrayList seriesResults = new ArrayList<>(CollectionUtils.sizeOf(matchingSeries));
                    int seriesCount = matchingSeries.size();
                    int seriesIndex = 0;
                    while (seriesIndex < seriesCount) {
                        Object item = matchingSeries.get(seriesIndex);
                        seriesIndex++;
                        SeriesEntry show = (SeriesEntry) item;
                        seriesResults.add(new SearchResult(show.getSeriesId(), "series", show.getName(), show.getCover(), show.getFormattedRating()));
                    }
                    // Movie results are joined ahead of series results, and ResultComparator then
                    // sets the final order of the mixed list.
                    list = ListOps.sortedWith(ListOps.plus(vodResults, seriesResults), new ResultComparator());
                }
                // Storing the list in the slot read above lets later passes with the same inputs
                // reuse it instead of filtering again.
                composer.updateRememberedValue(list);
                resultsValue = list;
            }
            List combinedResults = (List) resultsValue;
            FillModifier fillSize = SizeModifiers.fillSize;
            ColorsHolder.INSTANCE.getClass();
            long background = ColorsHolder.background();
            ShapeSpec shape = BuildersKt.defaultShape;
            // The root row fills the screen on the background color. It holds the left panel at
            // weight 0.4 and the right panel at weight 0.6, and is closed by the last endNode of
            // the body.
            Modifier rootModifier = ContinuationCleanup.background(fillSize, background, shape);
            HorizontalArrangement rowStart = FocusRequesterHelper.rowStart;
            RowPolicy rootPolicy = Layouts2.row(rowStart, rowTop, composer, 0);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ContinuationCleanup.materialize(composer, rootModifier);
            UiNode.Companion.getClass();
            // One node factory and the setters below are shared by the root, left panel, header,
            // search box and actions nodes.
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setHash = UiNodeCompanion.SET_KEY_HASH;
            NodeUpdater.setHash(composer, rootHashValue, setHash);
            NodeReuse reuse = UiNodeCompanion.REUSE;
            NodeUpdater.reuse(composer, reuse);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            // Left panel: 40% of the width, full height and padding 20. It is closed by the
            // endNode right after the keyboard.
            Modifier panelModifier = BundleOps.paddingAll(20, metrics, Weights.weight(0.4F).then(SizeModifiers.fillHeight));
            ColumnPolicy panelPolicy = BoxLayouts.column(columnTop, columnStart, composer, 0);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ContinuationCleanup.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, panelPolicy);
            NodeUpdater.set(composer, setLocals, panelLocals);
            BundleOps.setCompositeKeyHash(panelHash, composer, setHash, composer, reuse);
            NodeUpdater.set(composer, setModifier, panelMaterialized);
            // The header row centers the back icon and title vertically. It is closed by end(true)
            // after the title.
            RowPolicy headerPolicy = Layouts2.row(rowStart, rowCenter, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentCompositionLocalMap();
            ModifierCompanion emptyModifier = ModifierCompanion.EMPTY;
            Modifier headerMaterialized = ContinuationCleanup.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            BundleOps.setCompositeKeyHash(headerHash, composer, setHash, composer, reuse);
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            ImageVector imgBack = StringUtils.backIcon();
            long tint = ColorsHolder.mutedText();
            CornerShape noShape = RippleFactory.NONE;
            // Remembered so that the clickable gets the same back handler object on every pass. It
            // is built with the eventHandler given on the first pass.
            Object backClick = composer.rememberedValue();
            if (backClick == empty) {
                backClick = new BackClick(eventHandler, 6);
                composer.updateRememberedValue(backClick);
            }
            // The back icon is clickable with no ripple shape, and 10 scaled dp of padding on one
            // side keeps it apart from the title.
            IconButtons.icon(imgBack, "Voltar", ModifierFactory.paddingEdges(ItemEquality.clickable(emptyModifier, metrics, noShape, false, false, (ItemClickHandler) backClick, 28), 0.0F, 0.0F, metrics.dp(size10), 0.0F, 11),
                    tint, composer, 48, 0);
            TextLabel.text("Busca", null, ColorsHolder.text(), metrics.sp(size16), TextStyles.KEY_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262058);
            composer.end(true);
            SpacerScreenKt.spacer(composer, SizeModifiers.size(emptyModifier, metrics.dp(size16)));
            // The query box spans the full width on the key background, with padding inside and
            // around it. It holds only a text label, so the query changes only through the key
            // handlers.
            Modifier searchFrameMods = BundleOps.paddingSymmetric(12, metrics, ContinuationCleanup.background(BundleOps.padding(metrics, size10, SizeModifiers.fillWidth(emptyModifier, 1.0F)), ColorsHolder.keyBackground(), shape), metrics.dp(size14));
            RowMeasurePolicy searchRowMp = Layouts.boxPolicy(ComposeKeys.boxStart, false);
            int searchHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues searchLocals = composer.currentCompositionLocalMap();
            Modifier searchMaterialized = ContinuationCleanup.materialize(composer, searchFrameMods);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, searchRowMp);
            NodeUpdater.set(composer, setLocals, searchLocals);
            BundleOps.setCompositeKeyHash(searchHash, composer, setHash, composer, reuse);
            NodeUpdater.set(composer, setModifier, searchMaterialized);
            String typed = (String) query.getValue();
            // An empty query shows the placeholder in the placeholder color; otherwise the typed
            // query is shown in the main text color.
            TextLabel.text(typed.length() == 0 ? "Pesquise filmes ou s\u00e9ries..." : typed, null,
                    ((String) query.getValue()).length() == 0 ? ColorsHolder.placeholderText() : ColorsHolder.text(), metrics.sp(size14), null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 0, 24960, 241642);
            composer.end(true);
            SpacerScreenKt.spacer(composer, SizeModifiers.size(emptyModifier, metrics.dp(size14)));
            float actionGap = metrics.dp(size8);
            // The actions row puts 8 scaled dp between the delete, clear and mode keys. It is
            // closed by end(true) after the mode key.
            RowPolicy actionsPolicy = Layouts2.row(new Sized(actionGap, new Id(1, (byte) 0)), rowTop, composer, 0);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsMaterialized = ContinuationCleanup.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, actionsPolicy);
            NodeUpdater.set(composer, setLocals, actionsLocals);
            BundleOps.setCompositeKeyHash(actionsHash, composer, setHash, composer, reuse);
            NodeUpdater.set(composer, setModifier, actionsMaterialized);
            ImageVector imgDel = ImageVectors.backspaceIcon();
            Object deleteClick = composer.rememberedValue();
            if (deleteClick == empty) {
                // Remembered once and bound to the query state, so the delete key keeps the same
                // handler object across passes.
                deleteClick = new StateAction(query, 22);
                composer.updateRememberedValue(deleteClick);
            }
            ItemClickHandler deleteHandler = (ItemClickHandler) deleteClick;
            // Shifting dirty left by 6 moves the metrics bits from bit 1 to bit 7, IconKey's
            // metrics slot; for example 4 becomes 256. 0xc30 sets both bits of the label and
            // handler slots, so IconKey takes them as given without asking the composer. The icon
            // slot stays zero and is compared inside IconKey.
            int iconKeyFlags = dirty << 6 & 0x380 | 0xc30;
            IconKey(imgDel, "Apagar", metrics, deleteHandler, composer, iconKeyFlags);
            ImageVector imgEraseIcon = BuildersKt.deleteIcon;
            // The delete icon is built on first use and kept in the static field, so later passes
            // and screens reuse the same ImageVector. The path is drawn in a 24 by 24 viewport.
            if (imgEraseIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Palette.BLACK);
                VectorPath path = new VectorPath(0);
                path.moveTo(6.0F, 19.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                path.moveTo(19.0F, 4.0F);
                path.horizontalLineToRelative(-3.5F);
                path.lineToRelative(-1.0F, -1.0F);
                path.horizontalLineToRelative(-5.0F);
                path.lineToRelative(-1.0F, 1.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineTo(4.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                imgEraseIcon = builder.build();
                BuildersKt.deleteIcon = imgEraseIcon;
            }
            Object clearClick = composer.rememberedValue();
            if (clearClick == empty) {
                clearClick = new StateAction(query, 23);
                composer.updateRememberedValue(clearClick);
            }
            IconKey(imgEraseIcon, "Limpar", metrics, (ItemClickHandler) clearClick, composer, iconKeyFlags);
            // The caption names the mode the key switches to: "ABC" while digits are shown and
            // "123" while letters are shown.
            String kbdLbl = ((Boolean) keyboardVisible.getValue()).booleanValue() ? "ABC" : "123";
            Object toggleClick = composer.rememberedValue();
            if (toggleClick == empty) {
                toggleClick = new StateAction(keyboardVisible, 19);
                composer.updateRememberedValue(toggleClick);
            }
            ItemClickHandler toggleHandler = (ItemClickHandler) toggleClick;
            // Shifting left by 3 moves the metrics bits into slot 1, which is metrics for both
            // TextKey and CharKey. Other slots are left zero for those keys to check.
            int keyFlags = dirty << 3 & 0x70;
            // 0x180 sets both bits of TextKey's handler slot, so the remembered toggle handler is
            // not compared again.
            TextKey(keyFlags | 0x180, composer, toggleHandler, metrics, kbdLbl);
            composer.end(true);
            SpacerScreenKt.spacer(composer, SizeModifiers.size(emptyModifier, metrics.dp(size14)));
            // Each mode opens a replace group under its own key, so switching modes replaces the
            // keyboard subtree rather than reusing the old one's slots.
            if ((Boolean) keyboardVisible.getValue()) {
                composer.startReplaceGroup(2108855819);
                float numberGap = metrics.dp(size8);
                // The digit row puts 8 scaled dp between keys, and each key gets weight 1 so the
                // ten keys split the width evenly.
                RowPolicy numbersPolicy = Layouts2.row(new Sized(numberGap, new Id(1, (byte) 0)), rowTop, composer, 0);
                int numbersHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues numbersLocals = composer.currentCompositionLocalMap();
                Modifier numbersMaterialized = ContinuationCleanup.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), numbersPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMap(), numbersLocals);
                BundleOps.applyNodeUpdates(composer, numbersHash, composer, composer, numbersMaterialized);
                composer.startReplaceGroup(-2101660294);
                int position = 0;
                int charIndex = 0;
                while (charIndex < 10) {
                    char digit = "1234567890".charAt(charIndex);
                    int nextPosition = position + 1;
                    Modifier weightNum = Weights.weight(1.0F);
                    // Only the first digit, '1', gets the focus requester, so the focus effect
                    // lands on the first key of the digit row.
                    FocusRequester keyFocus = position == 0 ? focusRequester : null;
                    boolean digitChanged = composer.changedChar(digit);
                    Object digitClick = composer.rememberedValue();
                    // changedChar records the digit at this position. The handler is rebuilt only
                    // when that digit differs from the last pass; otherwise the remembered handler
                    // is reused.
                    if (digitChanged || digitClick == empty) {
                        digitClick = new KeyAction(digit, query, 0);
                        composer.updateRememberedValue(digitClick);
                    }
                    CharKey(digit, metrics, weightNum, keyFocus, (ItemClickHandler) digitClick, composer, keyFlags);
                    charIndex++;
                    position = nextPosition;
                }
                composer.endReplaceGroup();
                // endNode closes the digit row, and the outer endReplaceGroup closes the group
                // opened for numeric mode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2109503905);
                float letterGap = metrics.dp(size8);
                // The letter column puts 8 scaled dp between rows and holds one row node per entry
                // of KEYBOARD_ROWS.
                ColumnPolicy lettersPolicy = BoxLayouts.column(new Sized(letterGap, new Id(1, (byte) 0)), columnStart, composer, 0);
                int lettersHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                LocalValues lettersLocals = composer.compositionLocalMap();
                Modifier lettersMaterialized = ContinuationCleanup.materialize(composer, emptyModifier);
                NodeFactory lettersFactory = UiNodeCompanion.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(lettersFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), lettersPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMap(), lettersLocals);
                BundleOps.applyNodeUpdates(composer, lettersHash, composer, composer, lettersMaterialized);
                composer.startReplaceGroup(-1949117664);
                Iterator<String> rowsSequence = KEYBOARD_ROWS.iterator();
                int rowIndex = 0;
                while (rowsSequence.hasNext()) {
                    Object rowValue = rowsSequence.next();
                    int nextRow = rowIndex + 1;
                    // rowIndex can go negative only by running past Integer.MAX_VALUE. In that
                    // case the helper reports the overflow before the index is used.
                    if (rowIndex < 0) {
                        FocusRequesterHelper.throwIndexOverflow();
                        throw null;
                    }
                    String currRow = (String) rowValue;
                    float rowGap = metrics.dp(size8);
                    RowPolicy rowPolicy = Layouts2.row(new Sized(rowGap, new Id(1, (byte) 0)), rowTop, composer, 0);
                    int rowHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                    LocalValues rowLocals = composer.compositionLocalMap();
                    Modifier rowMaterialized = ContinuationCleanup.materialize(composer, emptyModifier);
                    UiNode.Companion.getClass();
                    NodeFactory rowFactory = UiNodeCompanion.constructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.localMap(), rowLocals);
                    BundleOps.applyNodeUpdates(composer, rowHash, composer, composer, rowMaterialized);
                    composer.startReplaceGroup(-925218215);
                    int charStep = 0;
                    for (int rc = 0; rc < currRow.length(); rc++) {
                        char charCell = currRow.charAt(rc);
                        int nextStep = charStep + 1;
                        Modifier weightLetter = Weights.weight(1.0F);
                        FocusRequester keyFocus;
                        // Only row 0, key 0 gets the focus requester; with the rows above that is
                        // 'A'.
                        if (rowIndex == 0 && charStep == 0) {
                            keyFocus = focusRequester;
                        } else {
                            keyFocus = null;
                        }
                        boolean letterChanged = composer.changedChar(charCell);
                        Object letterClick = composer.rememberedValue();
                        if (letterChanged || letterClick == empty) {
                            letterClick = new KeyAction(charCell, query, 1);
                            composer.updateRememberedValue(letterClick);
                        }
                        CharKey(charCell, metrics, weightLetter, keyFocus, (ItemClickHandler) letterClick, composer, keyFlags);
                        charStep = nextStep;
                    }
                    composer.endReplaceGroup();
                    // The last row also holds the space bar.
                    if (rowIndex == FocusRequesterHelper.lastIndex(KEYBOARD_ROWS)) {
                        composer.startReplaceGroup(1383824282);
                        // The space bar has weight 2 against 1 per letter. In the five-letter last
                        // row that gives 7 weight shares, the same total as the seven-letter rows.
                        Modifier fwLast = Modifier3Helper.withHeight(34, metrics, Weights.weight(2.0F));
                        CornerShape spaceShape = RippleFactory.rounded(metrics.dp(size6));
                        Object spaceClick = composer.rememberedValue();
                        if (spaceClick == empty) {
                            spaceClick = new StateAction(query, 20);
                            composer.updateRememberedValue(spaceClick);
                        }
                        // The space bar's click ripple is rounded by 6 scaled dp, and its handler
                        // is remembered once and bound to the query state like the other edit
                        // keys.
                        Modifier spTap = BundleOps.padding(metrics, size6, ItemEquality.clickable(fwLast, metrics, spaceShape, false, false, (ItemClickHandler) spaceClick, 28));
                        ColorsHolder.INSTANCE.getClass();
                        Modifier spacebWash = ContinuationCleanup.backgroundColor(ColorsHolder.keyBackground(), spTap);
                        RowMeasurePolicy sv = Layouts.boxPolicy(boxCenter, false);
                        int spaceHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                        LocalValues spaceLocals = composer.compositionLocalMap();
                        Modifier finalSpace = ContinuationCleanup.materialize(composer, spacebWash);
                        UiNode.Companion.getClass();
                        NodeFactory spaceFactory = UiNodeCompanion.constructor();
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(spaceFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), sv);
                        NodeUpdater.set(composer, UiNodeCompanion.localMap(), spaceLocals);
                        NodeUpdater.setHash(composer, spaceHash, UiNodeCompanion.keyHash());
                        NodeUpdater.reuse(composer, UiNodeCompanion.reuse());
                        NodeUpdater.set(composer, UiNodeCompanion.modifier(), finalSpace);
                        // The space bar icon is built once and cached in a static field, the same
                        // way as the delete icon. It is drawn at 14 scaled dp in the muted color.
                        ImageVector imgSb = ItemEquality.spaceBarIcon;
                        if (imgSb == null) {
                            ImageVectorBuilder sivb = new ImageVectorBuilder("Filled.SpaceBar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int vecFill = VectorDefaults.defaultFillType;
                            SolidColor spc = new SolidColor(Palette.BLACK);
                            VectorPath wc = new VectorPath(0);
                            wc.moveTo(18.0F, 9.0F);
                            wc.verticalLineToRelative(4.0F);
                            wc.horizontalLineTo(6.0F);
                            wc.verticalLineTo(9.0F);
                            wc.horizontalLineTo(4.0F);
                            wc.verticalLineToRelative(6.0F);
                            wc.horizontalLineToRelative(16.0F);
                            wc.verticalLineTo(9.0F);
                            wc.close();
                            ImageVectorBuilder.addPath(sivb, wc.nodes, spc);
                            imgSb = sivb.build();
                            ItemEquality.spaceBarIcon = imgSb;
                        }
                        long sbHi = ColorsHolder.mutedText();
                        IconButtons.icon(imgSb, "Espa\u00e7o", SizeModifiers.size(emptyModifier, metrics.dp(size14)), sbHi, composer, 48, 0);
                        // Closes the space bar box node. The row itself is closed further down.
                        composer.endNode();
                    } else {
                        // Other rows open an empty group under a different key, so the
                        // endReplaceGroup below closes exactly one group in both branches.
                        composer.startReplaceGroup(1370484269);
                    }
                    composer.endReplaceGroup();
                    // Closes this letter row before moving on to the next entry of KEYBOARD_ROWS.
                    composer.endNode();
                    rowIndex = nextRow;
                }
                composer.endReplaceGroup();
                // endNode closes the letter column, and the outer endReplaceGroup closes the group
                // opened for letter mode.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the left panel opened after the root row.
            composer.endNode();
            // Right panel: 60% of the width, full height and padding 24. It is closed by the
            // second-to-last endNode.
            Modifier listSlotMods = BundleOps.paddingAll(24, metrics, Weights.weight(0.6F).then(SizeModifiers.fillHeight));
            ColumnPolicy tailMeas = BoxLayouts.column(columnTop, columnStart, composer, 0);
            int curTail = Long.hashCode(FocusRequesterHelper.keyHash(composer));
            LocalValues ctxTail = composer.compositionLocalMap();
            Modifier tailMix = ContinuationCleanup.materialize(composer, listSlotMods);
            UiNode.Companion.getClass();
            NodeFactory ctorCacheTail = UiNodeCompanion.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(ctorCacheTail);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), tailMeas);
            NodeUpdater.set(composer, UiNodeCompanion.localMap(), ctxTail);
            BundleOps.applyNodeUpdates(composer, curTail, composer, composer, tailMix);
            // A blank query switches the right pane to history mode. That changes the title, hides
            // the total count and decides which branch fills the pane below.
            boolean showingHistory = StringExt.isBlank(queryOf(query));
            if (showingHistory) {
                List historyItems = (List) history.getValue();
            }
            Modifier tailColFill = SizeModifiers.fillContainer(emptyModifier);
            // The header row spreads the title and the total count apart, centered vertically.
            RowPolicy resultsHeaderPolicy = Layouts2.row(FocusRequesterHelper.rowSpread, rowCenter, composer, 54);
            int headerRowHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
            LocalValues headerRowLocals = composer.compositionLocalMap();
            Modifier headerRowMaterialized = ContinuationCleanup.materialize(composer, tailColFill);
            NodeFactory headerRowFactory = UiNodeCompanion.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), resultsHeaderPolicy);
            NodeUpdater.set(composer, UiNodeCompanion.localMap(), headerRowLocals);
            BundleOps.applyNodeUpdates(composer, headerRowHash, composer, composer, headerRowMaterialized);
            // Example: the query "bat" gives the title Resultados para "bat"; a blank query gives
            // the history title.
            String lblResults = showingHistory ? "J\u00e1 pesquisado" : BundleOps.concat("Resultados para \"", queryOf(query), "\"");
            ColorsHolder.INSTANCE.getClass();
            long titleColor = ColorsHolder.text();
            long titleSize = metrics.sp(17);
            TextStyles titleWeight = TextStyles.TITLE_WEIGHT;
            TextLabel.text(lblResults, null, titleColor, titleSize, TitleStyle.weight(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            if (!showingHistory) {
                composer.startReplaceGroup(1724687158);
                // The count comes from the filtered list, so it is zero whenever a non-blank query
                // matched nothing.
                TextLabel.text(BundleOps.concatNumber(combinedResults.size(), "Total: "), null, ColorsHolder.mutedText(), metrics.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262122);
            } else {
                // History mode opens an empty group under a different key to keep the group count
                // equal in both branches.
                composer.startReplaceGroup(1709752598);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerScreenKt.spacer(composer, SizeModifiers.size(emptyModifier, metrics.dp(18)));
            // The branches are tried in order: error, busy, empty history, no results, and finally
            // the list. Example: with query "x", a null error, the busy flag false and no matches,
            // the pane shows the no-results message.
            if (!showingHistory && (String) error.getValue() != null) {
                composer.startReplaceGroup(-685755280);
                String errorMessage = (String) error.getValue();
                TextLabel.text(errorMessage, null, ColorsHolder.errorText(), metrics.sp(size14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.endReplaceGroup();
            } else if (!showingHistory && (Boolean) searching.getValue()) {
                composer.startReplaceGroup(-685751090);
                Modifier loadingBox = SizeModifiers.fillParent();
                RowMeasurePolicy loadingPolicy = Layouts.boxPolicy(boxCenter, false);
                int loadingHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                LocalValues loadingLocals = composer.compositionLocalMap();
                Modifier loadingMaterialized = ContinuationCleanup.materialize(composer, loadingBox);
                NodeFactory loadingFactory = UiNodeCompanion.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), loadingPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMap(), loadingLocals);
                NodeUpdater.setHash(composer, loadingHash, UiNodeCompanion.keyHash());
                NodeUpdater.reuse(composer, UiNodeCompanion.reuse());
                NodeUpdater.set(composer, UiNodeCompanion.modifier(), loadingMaterialized);
                ProgressIndicators.circular(null, ColorsHolder.progress(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (showingHistory && ((List) history.getValue()).isEmpty()) {
                composer.startReplaceGroup(-685743940);
                Modifier centerBox = SizeModifiers.fillParent();
                RowMeasurePolicy centerPolicy = Layouts.boxPolicy(boxCenter, false);
                int centerHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                LocalValues centerLocals = composer.compositionLocalMap();
                Modifier centerMaterialized = ContinuationCleanup.materialize(composer, centerBox);
                NodeFactory centerFactory = UiNodeCompanion.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(centerFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), centerPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMap(), centerLocals);
                NodeUpdater.setHash(composer, centerHash, UiNodeCompanion.keyHash());
                NodeUpdater.reuse(composer, UiNodeCompanion.reuse());
                NodeUpdater.set(composer, UiNodeCompanion.modifier(), centerMaterialized);
                TextLabel.text("Nada pesquisado ainda \u2014 comece digitando.", null, ColorsHolder.mutedText(), metrics.sp(size14), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!showingHistory && combinedResults.isEmpty()) {
                composer.startReplaceGroup(-685735341);
                Modifier emptyBox = SizeModifiers.fillParent();
                RowMeasurePolicy emptyPolicy = Layouts.boxPolicy(boxCenter, false);
                int emptyHash = Long.hashCode(FocusRequesterHelper.keyHash(composer));
                LocalValues emptyLocals = composer.compositionLocalMap();
                Modifier emptyMaterialized = ContinuationCleanup.materialize(composer, emptyBox);
                NodeFactory emptyFactory = UiNodeCompanion.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(emptyFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicy(), emptyPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMap(), emptyLocals);
                BundleOps.applyNodeUpdates(composer, emptyHash, composer, composer, emptyMaterialized);
                TextLabel.text(BundleOps.concat("Nenhum resultado pra \"", queryOf(query), "\"."), null, ColorsHolder.mutedText(), metrics.sp(size14), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The list box gets the history flag, the filtered results and the history state,
                // so one content lambda serves both history and search results.
                composer.startReplaceGroup(-685726169);
                ModifierFactory.box(SizeModifiers.fillParent(), null, StringUtils.composableLambda(-1475306945, new SearchResultsContent(metrics, showingHistory, onNavigateBack, combinedResults, history), composer), composer, 3078, 6);
                composer.endReplaceGroup();
            }
            // The first endNode closes the right panel, and the second closes the root row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Installs the screen's restarter with metrics, both handlers and the caller's
            // original changed value, so the screen can recompose with the same arguments.
            scope.update(new ScreenRestarter(metrics, eventHandler, onNavigateBack, changed, 3));
        }
    }

    /**
     * Reads the current query as a String. The cast fails if the state holds any other type.
     */
    public static final String queryOf(ChannelListState state) {
        return (String) state.getValue();
    }
}
