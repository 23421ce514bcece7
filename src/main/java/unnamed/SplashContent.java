/*
 * Implements a three-argument composable lambda. Its loading branch remembers a list of three
 * loading steps, launches SplashLoadEffect with the handler, the Context and that list state, and
 * reads the list back on every pass. The share of DONE steps drives an animated progress value,
 * which sets the width of a gradient bar. The layout is a full-size column: a 64dp gradient strip,
 * then a row with an icon and a text column holding a title, a subtitle, one ItemRow per step and
 * the progress track. Every layout node goes through the same steps: start the node, create or
 * reuse it, then set the measure policy, locals, key hash and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body chosen by switchId: 0 draws the loading splash, any other value calls
 * HomeTabsScreens.HomeScaffold with the same handler.
 */
public final class SplashContent implements Function3<Object, Object, Object, Object> {
    public final int switchId;
    /**
     * Handler passed both to the splash load effect and, on the non-zero branch, to HomeScaffold.
     */
    public final ItemClickHandler viewModel;

    /**
     * Arguments arrive as handler first and branch id second, so callers must not swap them.
     */
    public SplashContent(ItemClickHandler lifecycleScopeExtended, int i) {
        this.switchId = i;
        this.viewModel = lifecycleScopeExtended;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        ItemClickHandler lifecycleScopeExtended = this.viewModel;
        switch (i) {
            case 0:
                // On this branch p1 is the content scope, p2 the composer and p3 the packed change
                // flags as an Integer.
                ContentScope animatedContentScope = (ContentScope) p1;
                Composer composerImpl = (Composer) p2;
                int intValue = (Integer) p3;
                animatedContentScope.getClass();
                // Bits 1–2 (mask 6) hold the scope's change state. When they are 0 the caller left
                // it unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is merged
                // in; for example, flags 0 with a new scope become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.changed(animatedContentScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal 18, as with
                // flags 18 or 50; then, depending on bit 0, the layout can be skipped by the else
                // branch.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Dimens platformLocaleResolver = ScaleResolver.resolve(animatedContentScope);
                    // The Context is read from the composition local so that a change to it
                    // rebuilds the effect below.
                    Context platformLocaleResolverCurrentValue = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                    // On first composition this slot reads back the empty marker, so a mutable
                    // state holding three steps (the first ACTIVE, the others PENDING) is made and
                    // stored. Later passes reuse it, so step progress is kept.
                    Object rememberedValue = composerImpl.rememberedValue();
                    EmptyMarker object = Composables.empty;
                    if (rememberedValue == object) {
                        rememberedValue = StateFactory.mutableStateOf(CollectionUtils.listOf(new LoadingStep[]{new LoadingStep("Canais ao vivo", StepStatus.ACTIVE), new LoadingStep("Catálogo de filmes", StepStatus.PENDING), new LoadingStep("Séries", StepStatus.PENDING)}));
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ChannelListState channelListState = (ChannelListState) rememberedValue;
                    // The non-short-circuit | asks changed for both the Context and the handler on
                    // every pass. A change in either one, or a first pass, makes a new
                    // SplashLoadEffect replace the remembered one.
                    boolean changed = composerImpl.changedInstance(platformLocaleResolverCurrentValue) | composerImpl.changed(lifecycleScopeExtended);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed || rememberedValue2 == object) {
                        // The effect receives the handler, the Context and the writable step-list
                        // state; its last argument is null.
                        SplashLoadEffect splashContent = new SplashLoadEffect(lifecycleScopeExtended, platformLocaleResolverCurrentValue, channelListState, null);
                        composerImpl.updateRememberedValue(splashContent);
                        rememberedValue2 = splashContent;
                    }
                    // The remembered effect is launched with the constant Unit as its key.
                    ContinuationCleanup.launchEffect(composerImpl, (Function2) rememberedValue2, unit);
                    // Counts the steps whose status is DONE. With DONE, ACTIVE, PENDING the count
                    // is 1, and the overflow check could only fire past Integer.MAX_VALUE
                    // increments.
                    List iterable = (List) channelListState.getValue();
                    int i2;
                    if (iterable != null && iterable.isEmpty()) {
                        i2 = 0;
                    } else {
                        Iterator it = iterable.iterator();
                        i2 = 0;
                        while (it.hasNext()) {
                            if (((LoadingStep) it.next()).status() == StepStatus.DONE && ++i2 < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Progress is done steps over total steps, animated under the label
                    // splashProgress. 1 of 3 gives about 0.333 and 3 of 3 gives 1.0; an empty list
                    // would give 0f/0, which is NaN.
                    State textUtils = FloatAnimations.animate((float) i2 / ((List) channelListState.getValue()).size(), "splashProgress", composerImpl);
                    FillModifier expressionMethodHandles = SizeModifiers.FILL_BOTH;
                    ColorFilterParam operatorDescriptorFactory = CollectionUtils.topArrangement;
                    HorizontalAlignment stateResultNode = AlignmentHolder.START;
                    // Outer column filling both directions, with top arrangement and start
                    // alignment. Its key hash, current locals and materialized modifier are
                    // captured before the node starts.
                    ColumnPolicy invokeUninitialized = BoxHelper.columnPolicy(operatorDescriptorFactory, stateResultNode, composerImpl, 0);
                    int platformJobCancelError = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap keyedRootList = composerImpl.currentLocals();
                    Modifier2 removeLast = ContinuationCleanup.materialize(composerImpl, expressionMethodHandles);
                    UiNode.companion.getClass();
                    NodeFactory keyedRootListEntry = Wrapper.nodeFactory;
                    // The node is built from the factory only while inserting; on recomposition
                    // the existing node is reused, and in both cases the setters that follow
                    // update it.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(keyedRootListEntry);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter filterAndMapTo = Wrapper.setMeasurePolicy;
                    // The setters run in a fixed order: measure policy, locals, composite key hash
                    // with its updater, then modifier.
                    NodeUpdates.set(composerImpl, filterAndMapTo, invokeUninitialized);
                    NodeSetter notFoundMessage = Wrapper.setLocals;
                    NodeUpdates.set(composerImpl, notFoundMessage, keyedRootList);
                    Integer platformJobCancelErrorBoxed = platformJobCancelError;
                    NodeSetter keyHashSetter = Wrapper.setKeyHash;
                    NodeUpdates.setCompositeKey(composerImpl, platformJobCancelErrorBoxed, keyHashSetter);
                    NodeUpdater keyHashUpdater = Wrapper.updateKeyHash;
                    NodeUpdates.runUpdate(composerImpl, keyHashUpdater);
                    NodeSetter failureMessage = Wrapper.setModifier;
                    NodeUpdates.set(composerImpl, failureMessage, removeLast);
                    PaddingHolder calculateGreatestCommonDivisor = PaddingHolder.INSTANCE;
                    // Top strip: full width, 64dp high, painted with a three-stop gradient and
                    // drawn as an empty box.
                    Modifier2 scopeDefinedContext = SizeModifiers.height(SizeModifiers.fillWidth(calculateGreatestCommonDivisor, 1.0f), platformLocaleResolver.dp(64));
                    AppColors.INSTANCE.getClass();
                    SplashContentModifiers[] gradientColors = new SplashContentModifiers[3];
                    long notificationCooldownMillis = AppColors.gradientStart();
                    gradientColors[0] = new SplashContentModifiers(notificationCooldownMillis);
                    long splashShowTimeMillis = AppColors.gradientMiddle();
                    gradientColors[1] = new SplashContentModifiers(splashShowTimeMillis);
                    long retryDelayMillis = AppColors.gradientEnd();
                    gradientColors[2] = new SplashContentModifiers(retryDelayMillis);
                    Modifier2 springForce = ContinuationCleanup.backgroundBrush(scopeDefinedContext, ModifierHelper.gradient(CollectionUtils.listOf(gradientColors)), null, 6);
                    BoxLayouts.box(springForce, composerImpl, 0);
                    // The header row fills the remaining width and height, takes a two-colour
                    // brush, and gets 56dp symmetric padding on one axis and 0 on the other.
                    Modifier2 matrixOperations = SizeModifiers.fillWidth(calculateGreatestCommonDivisor, 1.0f).then(SizeModifiers.FILL_HEIGHT);
                    SplashContentModifiers[] headerColors = new SplashContentModifiers[2];
                    long headerStart = AppColors.headerStart();
                    headerColors[0] = new SplashContentModifiers(headerStart);
                    long headerEnd = AppColors.headerEnd();
                    headerColors[1] = new SplashContentModifiers(headerEnd);
                    List nestedGlobalMapping = CollectionUtils.listOf(headerColors);
                    Modifier2 accumulateSegments = MapDefaults.paddingSymmetric(ContinuationCleanup.backgroundBrush(matrixOperations, new ListUtils(nestedGlobalMapping), null, 6), platformLocaleResolver.dp(56), 0.0f, 2);
                    VerticalAlignment modifierOffsetWithSelectorSearch = AlignmentHolder.CENTER_VERTICALLY;
                    // Row children start at the start edge and are centred vertically; 48 is
                    // passed as the flags argument.
                    RowPolicy divide = BoxHelper2.rowPolicy(CollectionUtils.startArrangement, modifierOffsetWithSelectorSearch, composerImpl, 48);
                    int globalMappingParam = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap operatorDescriptor = composerImpl.currentLocals();
                    Modifier2 chunkWithOutOfOrderPenalty = ContinuationCleanup.materialize(composerImpl, accumulateSegments);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(keyedRootListEntry);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, filterAndMapTo, divide);
                    NodeUpdates.set(composerImpl, notFoundMessage, operatorDescriptor);
                    KeyHashUpdates.apply(globalMappingParam, composerImpl, keyHashSetter, composerImpl, keyHashUpdater);
                    NodeUpdates.set(composerImpl, failureMessage, chunkWithOutOfOrderPenalty);
                    IconHelper.icon(null, platformLocaleResolver.dp(132), composerImpl, 0);
                    // The text column gets 64dp of padding on one side and zero on the other
                    // three.
                    Modifier2 scopeCancellation = MapDefaults.paddingSides(calculateGreatestCommonDivisor, platformLocaleResolver.dp(64), 0.0f, 0.0f, 0.0f, 14);
                    ColumnPolicy secretKeyFactoryCache2 = BoxHelper.columnPolicy(operatorDescriptorFactory, stateResultNode, composerImpl, 0);
                    int combinationsHelper2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap forwardingMessageRegistry2 = composerImpl.currentLocals();
                    Modifier2 sharedPreferencesDuringThrottle = ContinuationCleanup.materialize(composerImpl, scopeCancellation);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(keyedRootListEntry);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, filterAndMapTo, secretKeyFactoryCache2);
                    NodeUpdates.set(composerImpl, notFoundMessage, forwardingMessageRegistry2);
                    KeyHashUpdates.apply(combinationsHelper2, composerImpl, keyHashSetter, composerImpl, keyHashUpdater);
                    NodeUpdates.set(composerImpl, failureMessage, sharedPreferencesDuringThrottle);
                    // Title at 32sp in the title weight, then an 8dp gap, a 15sp subtitle and a
                    // 32dp gap before the steps. The trailing ints are the change-flag and default
                    // masks passed through.
                    TextHelper.text("Preparando seu conte\u00fado", null, AppColors.titleText(), platformLocaleResolver.sp(32), FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573254, 0, 262058);
                    Spacers.spacer(composerImpl, SizeModifiers.height(calculateGreatestCommonDivisor, platformLocaleResolver.dp(8)));
                    TextHelper.text("Conectando ao servidor...", null, AppColors.subtitleText(), platformLocaleResolver.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262122);
                    Spacers.spacer(composerImpl, SizeModifiers.height(calculateGreatestCommonDivisor, platformLocaleResolver.dp(32)));
                    // The step-list column is 420dp wide and puts 12dp between its rows.
                    Modifier2 decoratedFactory = SizeModifiers.width(calculateGreatestCommonDivisor, platformLocaleResolver.dp(420));
                    Spacing spacing = new Spacing(platformLocaleResolver.dp(12), new AlignmentSpec(1, (byte) 0));
                    ColumnPolicy gifBytes = BoxHelper.columnPolicy(spacing, stateResultNode, composerImpl, 0);
                    int gifBytesFuture = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap featuredInstance = composerImpl.currentLocals();
                    Modifier2 label = ContinuationCleanup.materialize(composerImpl, decoratedFactory);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(keyedRootListEntry);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, filterAndMapTo, gifBytes);
                    NodeUpdates.set(composerImpl, notFoundMessage, featuredInstance);
                    KeyHashUpdates.apply(gifBytesFuture, composerImpl, keyHashSetter, composerImpl, keyHashUpdater);
                    NodeUpdates.set(composerImpl, failureMessage, label);
                    // A replace group wraps the loop so the number of ItemRow calls can differ
                    // between passes.
                    composerImpl.startReplaceGroup(1342714144);
                    // Each step is shown with its 1-based position, so the first gets 1 and the
                    // third 3. A negative index only arises after int overflow, and then it
                    // throws.
                    Iterator stepIterator = ((List) channelListState.getValue()).iterator();
                    int position = 0;
                    while (stepIterator.hasNext()) {
                        Object next = stepIterator.next();
                        int i4 = position + 1;
                        if (position < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ItemRow.show((LoadingStep) next, i4, platformLocaleResolver, composerImpl, 0);
                        position = i4;
                    }
                    // end(false) closes the replace group and end(true) closes the step-list
                    // column node.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    Spacers.spacer(composerImpl, SizeModifiers.height(calculateGreatestCommonDivisor, platformLocaleResolver.dp(24)));
                    // Progress track: 420dp wide, 6dp high, clipped to a rounded shape, filled
                    // with the track colour and laid out as a top-start box.
                    Modifier2 onScreenTags = ContinuationCleanup.clip(HashUtil.withHeight(6, platformLocaleResolver, SizeModifiers.width(calculateGreatestCommonDivisor, platformLocaleResolver.dp(420))), Shapes.rounded());
                    AppColors.INSTANCE.getClass();
                    Modifier2 trackModifier = ContinuationCleanup.backgroundColor(onScreenTags, AppColors.trackBackground(), ShapeDefaults.rectangle);
                    Invariants carouselColumnsCache = BoxLayouts.boxPolicy(AlignmentHolder.TOP_START, false);
                    int courierContext = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap boxLocals = composerImpl.currentLocals();
                    Modifier2 boxModifier = ContinuationCleanup.materialize(composerImpl, trackModifier);
                    UiNode.companion.getClass();
                    NodeFactory boxFactory = Wrapper.nodeFactory;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(boxFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, Wrapper.setMeasurePolicy, carouselColumnsCache);
                    NodeUpdates.set(composerImpl, Wrapper.setLocals, boxLocals);
                    NodeUpdates.setCompositeKey(composerImpl, courierContext, Wrapper.setKeyHash);
                    NodeUpdates.runUpdate(composerImpl, Wrapper.updateKeyHash);
                    NodeUpdates.set(composerImpl, Wrapper.setModifier, boxModifier);
                    // The filled bar's width is the animated fraction of the track; for example,
                    // 0.333 of 420dp is about 140dp. The bar is clipped round and painted with a
                    // middle-to-end gradient.
                    Modifier2 progressModifier = ContinuationCleanup.clip(SizeModifiers.fillWidth(SizeModifiers.FILL_HEIGHT, ((Number) textUtils.getValue()).floatValue()), Shapes.rounded());
                    SplashContentModifiers[] progressColors = new SplashContentModifiers[2];
                    long progressStart = AppColors.gradientMiddle();
                    progressColors[0] = new SplashContentModifiers(progressStart);
                    long progressEnd = AppColors.gradientEnd();
                    progressColors[1] = new SplashContentModifiers(progressEnd);
                    BoxLayouts.box(ContinuationCleanup.backgroundBrush(progressModifier, ModifierHelper.gradient(CollectionUtils.listOf(progressColors)), null, 6), composerImpl, 0);
                    // Four node closes, innermost first: the track box, the text column, the
                    // header row and the outer column.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    // When the check above fails, the composer jumps to the group's end without
                    // emitting anything.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                // Any non-zero switchId forwards all three arguments to HomeScaffold, unboxing the
                // flags.
                HomeTabsScreens.HomeScaffold(lifecycleScopeExtended, (ContentScope) p1, (Composer) p2, (Integer) p3);
                return unit;
        }
    }
}
