/*
 * Builds a Compose screen that plays a stream URL with an IjkMediaPlayer and draws loading and
 * error overlays over it. A helper decides whether to schedule a reconnect. videoPlayer remembers
 * one player, a coroutine scope and several state holders across recompositions. It launches
 * effects keyed on connectivity, url and retry count, and registers two disposable effects, one
 * keyed on a constant and one on the lifecycle owner. It then emits a root box with the player
 * view, a centered spinner while isStarted is true and no error is set, and an error panel with a
 * retry button whenever errorText holds a string. reconnect, the counter-guarded step, either
 * launches a delayed retry or shows the final failure message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public abstract class ShowMessage {

    /** Máximo de tentativas antes de desistir. */
    private static final int MAX_RECONNECT_ATTEMPTS = 2;
    /** Intervalo entre tentativas (ms). */
    private static final long RECONNECT_DELAY_MS = 2_000L;
    /** Tempo limite (ms) para buffer travado. */
    private static final long STUCK_BUFFER_TIMEOUT_MS = 12_000L;

    /**
     * The changed argument carries the caller's flags for each parameter in the two-bit masks 6
     * (url), 0x30 (dimens) and 0x180 (modifier). Any argument whose bits are zero there is checked
     * against the composer instead.
     */
    public static final void videoPlayer(
            String url,
            Dimens dimens,
            ItemModifier modifier,
            Composer composer,
            int changed) {

        // Opens the restartable group that endRestartGroup closes at the bottom; both the
        // executing path and the skipping path must reach that call.
        composer.startRestartGroup(53552012);

        int dirty;
        // When the caller left url's bits at zero, the composer is asked: 4 means changed, 2 means
        // unchanged. For example, an unchanged url with changed = 0 gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url)
                    ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }

        // The same check runs for dimens with 32 or 16 and for modifier with 256 or 128, each ORed
        // into dirty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimens)
                    ? 32
                    : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier)
                    ? 256
                    : 128;
        }

        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 | 16 | 128, the three unchanged answers
        // written above. So the body runs unless every argument reported unchanged. For example, a
        // changed url sets 4 instead of 2, which makes the test true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {

            // The Android Context from the composition local is also one of the keys for
            // rebuilding the playback setup below.
            Context context = (Context)
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // Each remembered slot follows the same pattern: the empty marker means this is the
            // first composition, so the value is created once and stored, and later passes get the
            // stored object back. The reads pair up by position, so these blocks must keep their
            // order and must never run conditionally.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == Composers.empty) {
                scopeValue = ContinuationCleanup.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope coroutineScope = (TaskScope) scopeValue;

            // isStarted starts true, so the spinner shows from the first frame for as long as
            // errorText stays null.
            Object startedValue = composer.rememberedValue();
            if (startedValue == Composers.empty) {
                startedValue = StateFactory.mutableState(true);
                composer.updateRememberedValue(startedValue);
            }
            ChannelListState isStarted = (ChannelListState) startedValue;

            // errorText starts null; a non-null string both hides the spinner and shows the error
            // panel.
            Object errorValue = composer.rememberedValue();
            if (errorValue == Composers.empty) {
                errorValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(errorValue);
            }
            ChannelListState errorText = (ChannelListState) errorValue;

            Object bufferingValue = composer.rememberedValue();
            if (bufferingValue == Composers.empty) {
                bufferingValue = StateFactory.mutableState(false);
                composer.updateRememberedValue(bufferingValue);
            }
            ChannelListState isBuffering = (ChannelListState) bufferingValue;

            // retryError and lastUrl start null; retryError goes to StartPlayback and
            // PlayerViewFactory, and lastUrl only to StartPlayback.
            Object retryValue = composer.rememberedValue();
            if (retryValue == Composers.empty) {
                retryValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(retryValue);
            }
            ChannelListState retryError = (ChannelListState) retryValue;

            Object lastUrlValue = composer.rememberedValue();
            if (lastUrlValue == Composers.empty) {
                lastUrlValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(lastUrlValue);
            }
            ChannelListState lastUrl = (ChannelListState) lastUrlValue;

            // reconnectCount starts at 0; ManualRetryEffect and the retry button's StateAction
            // receive it, and its current value keys the playback effect below.
            Object reconnectValue = composer.rememberedValue();
            if (reconnectValue == Composers.empty) {
                reconnectValue = StateFactory.mutableState(0);
                composer.updateRememberedValue(reconnectValue);
            }
            ChannelListState reconnectCount = (ChannelListState) reconnectValue;

            // The online Boolean is read now so it can key the effect below, which relaunches
            // whenever connectivity flips.
            ChannelListState networkState =
                    StateUtils.rememberOnlineState(composer);

            boolean online =
                    ((Boolean) networkState.getValue())
                            .booleanValue();

            boolean networkRestore = composer.changed(networkState);

            Object networkRestoreValue = composer.rememberedValue();
            // ManualRetryEffect is rebuilt whenever the network state holder itself changes, so
            // the effect never captures a stale holder.
            if (networkRestore || networkRestoreValue == Composers.empty) {
                networkRestoreValue = new ManualRetryEffect(
                        networkState,
                        errorText,
                        reconnectCount,
                        null);
                composer.updateRememberedValue(networkRestoreValue);
            }

            ContinuationCleanup.launchedEffect(
                    composer,
                    (Function2) networkRestoreValue,
                    Boolean.valueOf(online));

            // The player is created and configured only once, before it is stored, so changing an
            // option here affects newly created players and not one already remembered.
            Object playerValue = composer.rememberedValue();
            if (playerValue == Composers.empty) {

                IjkMediaPlayer mediaPlayer =
                        new IjkMediaPlayer();
                playerValue = mediaPlayer;

                // The options under category 4 turn on MediaCodec decoding with rotation and
                // resolution changes handled, allow frame dropping, start on prepare and turn on
                // packet buffering.
                mediaPlayer.setOption(4, "mediacodec", 1L);
                mediaPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
                mediaPlayer.setOption(
                        4,
                        "mediacodec-handle-resolution-change",
                        1L);

                mediaPlayer.setOption(4, "framedrop", 5L);
                mediaPlayer.setOption(4, "start-on-prepared", 1L);
                mediaPlayer.setOption(4, "packet-buffering", 1L);
                // 8,388,608 is 8 × 1024 × 1024.
                mediaPlayer.setOption(4, "max-buffer-size", 8_388_608L);
                mediaPlayer.setOption(4, "min-frames", 5L);

                // The options under category 1 cap cached duration at 8000, turn on reconnects for
                // streamed input with a maximum delay of 5, and flush packets.
                mediaPlayer.setOption(1, "max_cached_duration", 8000L);
                mediaPlayer.setOption(1, "reconnect", 1L);
                mediaPlayer.setOption(1, "reconnect_streamed", 1L);
                mediaPlayer.setOption(1, "reconnect_delay_max", 5L);
                mediaPlayer.setOption(1, "flush_packets", 1L);

                composer.updateRememberedValue(playerValue);
            }

            IjkMediaPlayer ijkPlayer =
                    (IjkMediaPlayer) playerValue;

            // The Placeable2 callback is rebuilt only when the player instance changes; its effect
            // is keyed on Unit.INSTANCE, a constant key.
            boolean playerChanged = composer.changedInstance(ijkPlayer);

            Object disposeValue = composer.rememberedValue();
            if (playerChanged || disposeValue == Composers.empty) {
                disposeValue = new Placeable2(13, ijkPlayer);
                composer.updateRememberedValue(disposeValue);
            }

            ContinuationCleanup.disposableEffect(
                    Unit.INSTANCE,
                    (Function1) disposeValue,
                    composer);

            // The buffering flag and retry count are read as plain values so they can serve as
            // change keys for the RetryCount below.
            boolean bufferingNow =
                    ((Boolean) isBuffering.getValue())
                            .booleanValue();

            int reconnectAttempts =
                    ((Number) reconnectCount.getValue())
                            .intValue();

            // Rebuilds StartPlayback when the network holder, scope, player or context instance
            // changes, or when url's slot in dirty is 4. For example, dirty = 4 | 16 | 128 = 148
            // gives 148 & 0xe = 4. The non-short-circuit | makes every changed call run on each
            // pass, which Compose needs because each call reads and updates its own slot.
            boolean setupChanged =
                    composer.changed(networkState)
                            | composer.changedInstance(coroutineScope)
                            | composer.changedInstance(ijkPlayer)
                            | composer.changedInstance(context)
                            | ((dirty & 0xe) == 4);

            Object setupValue = composer.rememberedValue();
            if (setupChanged || setupValue == Composers.empty) {

                StartPlayback reconnectTask = new StartPlayback(
                        url,
                        ijkPlayer,
                        context,
                        isStarted,
                        errorText,
                        retryError,
                        coroutineScope,
                        lastUrl,
                        networkState,
                        isBuffering
                );
                composer.updateRememberedValue(reconnectTask);
                setupValue = reconnectTask;
            }

            Function1 setupAction =
                    (Function1) setupValue;

            // RetryCount wraps the setup action and is rebuilt when url, the buffering flag or the
            // attempt count changes, so a fresh wrapper goes with each relaunch of the keyed
            // effect below.
            boolean measurerChanged =
                    composer.changed(url)
                            | composer.changed(bufferingNow)
                            | composer.changed(reconnectAttempts);

            Object measurerValue = composer.rememberedValue();
            if (measurerChanged || measurerValue == Composers.empty) {

                measurerValue =
                        new RetryCount(setupAction);

                composer.updateRememberedValue(measurerValue);
            }

            RetryCount measureScope =
                    (RetryCount) measurerValue;

            // Plays the url, and again on each retry.
            ContinuationCleanup.LaunchedEffectTwoKeys(url, reconnectAttempts, measureScope, composer);

            // The lifecycle owner from the composition local keys the second disposable effect, so
            // the PairLambda setup runs again for a new owner.
            InitResult lifecycleOwner =
                    (InitResult)
                            composer.consume(
                                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());

            boolean teardownChanged =
                    composer.changedInstance(ijkPlayer)
                            | composer.changedInstance(lifecycleOwner);

            Object teardownValue = composer.rememberedValue();
            if (teardownChanged || teardownValue == Composers.empty) {

                teardownValue = new PairLambda(
                        15,
                        lifecycleOwner,
                        ijkPlayer
                );

                composer.updateRememberedValue(teardownValue);
            }

            ContinuationCleanup.disposableEffect(
                    lifecycleOwner,
                    (Function1) teardownValue,
                    composer);

            // The root modifier is the caller's modifier with a black rectangle background behind
            // the player.
            ItemModifier layoutModifierResolved =
                    ContinuationCleanup.background(
                            modifier,
                            ColorValues.black,
                            UiSupport.rectangleShape);

            Measurer rootMeasurer =
                    BoxKit.boxPolicy(Alignments.topStart, false);

            // Each node below is prepared the same way before it is started: the compound key hash
            // folded to an int, the current local map, and the modifier materialized against the
            // composer.
            int rootCompositeHash =
                    Long.hashCode(composer.compoundKeyHash);

            LocalMap rootPersistentCurrent =
                    composer.currentLocalMap();

            ItemModifier resolvedRootModifier =
                    ContinuationCleanup.materializeModifier(
                            composer,
                            layoutModifierResolved);

            UiNodeType.companion.getClass();
            // One node factory serves every layout node in this function.
            NodeFactory rootSetContent = UiNodeSetters.constructor;

            composer.startReusableNode();
            // Creates the node on the first composition and reuses the existing one otherwise; the
            // setters below then push the measure policy, locals, key hash, attach action and
            // modifier.
            if (composer.inserting) {
                composer.createNode(rootSetContent);
            } else {
                composer.useNode();
            }

            NodeUpdates.update(
                    composer,
                    UiNodeSetters.setMeasurePolicy,
                    rootMeasurer);

            NodeUpdates.update(
                    composer,
                    UiNodeSetters.setLocalMap,
                    rootPersistentCurrent);

            NodeUpdates.updateHash(
                    composer,
                    Integer.valueOf(rootCompositeHash),
                    UiNodeSetters.setCompositeKeyHash);

            NodeUpdates.runAction(
                    composer,
                    UiNodeSetters.attachAction);

            NodeUpdates.update(
                    composer,
                    UiNodeSetters.setModifier,
                    resolvedRootModifier);

            // fillMaxSize sizes the player view and is also the base modifier of the loading and
            // error boxes.
            FillModifier androidViewResolved =
                    SizeModifiers.fillMaxSize;

            // PlayerViewFactory is rebuilt only when the player instance changes; it also receives
            // retryError and isBuffering.
            boolean playerUiChanged =
                    composer.changedInstance(ijkPlayer);

            Object playerUiValue =
                    composer.rememberedValue();

            if (playerUiChanged
                    || playerUiValue == Composers.empty) {

                playerUiValue =
                        new PlayerViewFactory(
                                ijkPlayer,
                                retryError,
                                isBuffering,
                                0);

                composer.updateRememberedValue(playerUiValue);
            }

            // Hosts the Android view built by the remembered factory, filling the root box.
            ContinuationCleanup.androidView(
                    androidViewResolved,
                    (Function1) playerUiValue,
                    composer,
                    54);

            // The spinner branch runs only while isStarted is true and errorText is null. Each
            // branch opens a replace group, and the shared endGroup(false) after them closes it,
            // so the group structure matches whichever way the test goes.
            if (((Boolean) isStarted.getValue())
                    .booleanValue()
                    && (String) errorText.getValue()
                    == null) {

                composer.startReplaceGroup(1544446377);

                Measurer loadingBoxMeasurer =
                        BoxKit.boxPolicy(Alignments.center, false);

                int loadingHash =
                        Long.hashCode(composer.compoundKeyHash);

                LocalMap loadingPersistent =
                        composer.currentLocalMap();

                ItemModifier loadingModifierResolved =
                        ContinuationCleanup.materializeModifier(
                                composer,
                                androidViewResolved);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(rootSetContent);
                } else {
                    composer.useNode();
                }

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setMeasurePolicy,
                        loadingBoxMeasurer);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setLocalMap,
                        loadingPersistent);

                // updateKeyHash bundles the key-hash setter and the attach action, which the root
                // node applied in two separate calls.
                BundleOps.updateKeyHash(
                        loadingHash,
                        composer,
                        UiNodeSetters.setCompositeKeyHash,
                        composer,
                        UiNodeSetters.attachAction);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setModifier,
                        loadingModifierResolved);

                // White circular indicator centered in the loading box.
                ProgressIndicator.circular(
                        null,
                        ColorValues.white,
                        0.0F,
                        0L,
                        0,
                        0.0F,
                        composer,
                        48,
                        61);

                // Closes the loading box node; the endGroup(false) that follows closes the replace
                // group.
                composer.endGroup(true);

            } else {
                composer.startReplaceGroup(1532178096);
            }

            composer.endGroup(false);

            // The error branch runs whenever errorText holds a string. It can appear alongside the
            // player view but never with the spinner, because the spinner requires errorText to be
            // null.
            if ((String) errorText.getValue()
                    != null) {

                composer.startReplaceGroup(1544678505);

                // The error box covers the screen with a black background at 70% alpha and a
                // padding of 24.
                ItemModifier errorContentMeasurer =
                        ChainCleanerBase.padding(
                                ContinuationCleanup.background(
                                        androidViewResolved,
                                        ColorValues.withAlpha(
                                                0.7F,
                                                ColorValues.black),
                                        UiSupport.rectangleShape),
                                24.0F);

                Measurer errorBoxMeasurer =
                        BoxKit.boxPolicy(Alignments.center, false);

                int errorBoxHash =
                        Long.hashCode(composer.compoundKeyHash);

                LocalMap errorBoxPersistent =
                        composer.currentLocalMap();

                ItemModifier errorContentResolved =
                        ContinuationCleanup.materializeModifier(
                                composer,
                                errorContentMeasurer);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(rootSetContent);
                } else {
                    composer.useNode();
                }

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setMeasurePolicy,
                        errorBoxMeasurer);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setLocalMap,
                        errorBoxPersistent);

                BundleOps.updateKeyHash(
                        errorBoxHash,
                        composer,
                        UiNodeSetters.setCompositeKeyHash,
                        composer,
                        UiNodeSetters.attachAction);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setModifier,
                        errorContentResolved);

                HorizontalAlign errorColumnMeasurer =
                        Alignments.centerHorizontally;

                // The column spaces its two children, the message and the retry button, by
                // dimens.dp(16) and centers them horizontally.
                float errorVerticalGap =
                        dimens.dp(16);

                ColumnPolicy errorColumnDirect =
                        ColumnKit.columnPolicy(
                                new SpacedBy(
                                        errorVerticalGap,
                                        new AlignFunction(
                                                1,
                                                (byte) 0)),
                                errorColumnMeasurer,
                                composer,
                                48);

                int errorColumnHash =
                        Long.hashCode(composer.compoundKeyHash);

                LocalMap errorColumnPersistent =
                        composer.currentLocalMap();

                ModifierRoot errorColumnScope =
                        ModifierRoot.instance;

                ItemModifier errorColumnResolved =
                        ContinuationCleanup.materializeModifier(
                                composer,
                                errorColumnScope);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(rootSetContent);
                } else {
                    composer.useNode();
                }

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setMeasurePolicy,
                        errorColumnDirect);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setLocalMap,
                        errorColumnPersistent);

                BundleOps.updateKeyHash(
                        errorColumnHash,
                        composer,
                        UiNodeSetters.setCompositeKeyHash,
                        composer,
                        UiNodeSetters.attachAction);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setModifier,
                        errorColumnResolved);

                // Shows the current error string at sp(13) in the error color.
                TextKit.text(
                        (String) errorText.getValue(),
                        null,
                        AppColors.errorText(),
                        ItemUtils.sp(13),
                        null,
                        0L,
                        new TextAlignValue(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        261098);

                RoundedShape retryShape =
                        RoundedShapes.defaultRounded();

                // The retry handler is created only on the first pass and never rebuilt; it is a
                // StateAction over the remembered reconnectCount holder.
                Object reconnectRefreshValue =
                        composer.rememberedValue();

                if (reconnectRefreshValue == Composers.empty) {
                    reconnectRefreshValue = new StateAction(reconnectCount, 21);
                    composer.updateRememberedValue(reconnectRefreshValue);
                }

                ItemClickHandler retryButtonClickHandler = (ItemClickHandler) reconnectRefreshValue;

                // The retry button's modifier chain is built from inside out: clickable with the
                // handler, clipped to the default rounded shape, then an accent background at 90%
                // alpha, then padding from BundleOps.padded with dimens.dp(22).
                ItemModifier retryButtonMeasurer =
                        ContinuationCleanup.clip(
                                ItemEquality.clickable(errorColumnScope,
                                        dimens,
                                        retryShape,
                                        false,
                                        false,
                                        retryButtonClickHandler,
                                        28), RoundedShapes.defaultRounded());

                ItemModifier titledContainerMeasurer =
                        ContinuationCleanup.background(retryButtonMeasurer,
                                ColorValues.withAlpha(0.9F, AppColors.accent()),
                                UiSupport.rectangleShape);

                ItemModifier retryContentMeasurer =
                        BundleOps.padded(12,
                                dimens,
                                titledContainerMeasurer,
                                dimens.dp(22));

                Measurer retryTextMeasurer =
                        BoxKit.boxPolicy(Alignments.center, false);

                int retryTextHash =
                        Long.hashCode(composer.compoundKeyHash);

                LocalMap retryTextPersistent =
                        composer.currentLocalMap();

                ItemModifier retryTextResolved =
                        ContinuationCleanup.materializeModifier(
                                composer,
                                retryContentMeasurer);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(rootSetContent);
                } else {
                    composer.useNode();
                }

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setMeasurePolicy,
                        retryTextMeasurer);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setLocalMap,
                        retryTextPersistent);

                BundleOps.updateKeyHash(
                        retryTextHash,
                        composer,
                        UiNodeSetters.setCompositeKeyHash,
                        composer,
                        UiNodeSetters.attachAction);

                NodeUpdates.update(
                        composer,
                        UiNodeSetters.setModifier,
                        retryTextResolved);

                // Bold button label in the on-accent color at dimens.sp(14).
                TextKit.text(
                        "Tentar novamente",
                        null,
                        AppColors.onAccent(),
                        dimens.sp(14),
                        FontWeights.bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572870,
                        0,
                        262058);

                // These three endGroup(true) calls close the retry box, the column and the error
                // box, innermost first, matching the three startReusableNode calls in this branch.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);

            } else {
                composer.startReplaceGroup(1532178096);
            }

            // Closes the replace group opened by either branch of the error test.
            composer.endGroup(false);

            // Closes the root node started before the player view.
            composer.endGroup(true);

        } else {
            // Nothing the body depends on changed, so the output from the previous pass is kept.
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, that scope gets a RestartCall holding the same
        // url, dimens and modifier and the original changed value rather than dirty.
        RestartScope scopeUpdate =
                composer.endRestartGroup();

        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartCall(
                    url,
                    dimens,
                    modifier,
                    changed,
                    10);
        }
    }

    /**
     * Takes the attempt counter and job holder owned by the caller. When offline it shows the
     * no-connection message and returns without touching the counter, so an offline failure uses
     * up no attempt. When online with fewer than two attempts, it counts one and launches
     * ConnectDelayTask on scope. Otherwise it shows failureMessage. Tracing from 0: the first call
     * sets 1 and launches, the second sets 2 and launches, and the third shows the failure.
     */
    public static final void reconnect(IntHolder attempts,
                                       ObjectHolder reconnectJob,
                                       TaskScope scope,
                                       OnlineState online,
                                       ChannelListState messageState,
                                       ObjectHolder retryTarget,
                                       String failureMessage) {
        if (!(Boolean) online.getValue()) {
            messageState.setValue("Sem conexão com a internet.");
            return;
        }

        int current = attempts.value;
        if (current < 2) {
            attempts.value = current + 1;
            // The returned job replaces whatever reconnectJob held before; the earlier job is not
            // cancelled here.
            reconnectJob.value = UiSupport.launch(scope, null, null, new ConnectDelayTask(retryTarget, null), 3);
        } else {
            messageState.setValue(failureMessage);
        }
    }
}
