/*
 * Builds a details screen for a movie or series entry out of composer calls. DetailsContent keeps
 * per-item state in remembered holders keyed on the entry's id. It starts effects with those
 * holders and derives plot, cover, episode, stream URL, progress key and history item from them.
 * It then lays out the backdrop, header, action buttons, player area, episode list and
 * similar-item rows. The get and is helpers only cast a holder's value to an expected type, and
 * EpisodeList, ActionButton, SimilarItemCard and SeasonDropdown are child composables called from
 * DetailsContent. Every composable here opens a restart group, builds a dirty mask from change
 * checks, then either emits content or skips, and finally hands its restart scope an object built
 * from the same arguments.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields. Every value the screen keeps between passes is either stored in the
 * composer's remembered slots or held in the holders passed between these methods.
 */
public abstract class DetailsScreenKt {

    /**
     * Renders the whole screen for detailsState. scale converts design units through dp and sp,
     * and onBack runs when the back icon is clicked. changed carries caller bits for the three
     * arguments; a slot that is nonzero tells this method not to ask the composer about that
     * argument.
     */
    public static final void DetailsContent(DetailsUiState detailsState, Dimens scale, Function0 onBack, Composer composer, int changed) {
        // Alignment and arrangement values read once here and reused by many of the containers
        // built below.
        a4 boxScope = a4.B;
        pl alignTopStart = a4.l;
        pl alignCenter = a4.p;
        ol alignTop = a4.u;
        nl alignStart = a4.x;
        re arrangeTop = ra1.n;
        composer.startRestartGroup(265120147);
        int dirty;
        // Each argument owns three bits of changed: bits 1 to 2 for detailsState, 4 to 6 for scale
        // and 7 to 9 for onBack. If the caller left a slot at zero, the composer is asked and 4
        // (changed) or 2 (unchanged), shifted into that slot, is ORed in. For example, an
        // unchanged scale adds 16 and a changed onBack adds 256.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(detailsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each slot. The masked value equals 146, that is
        // 2|16|128, only when bit 0 is clear and all three slots hold the unchanged marker. The
        // second argument is therefore false in exactly that case; when the branch is not taken,
        // the else branch skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The holder is rebuilt only when the composer reports detailsState as changed. Every
            // later read of title, type, id, cover, rating, preview flag and similar list goes
            // through getDetailsState(detailsHolder), so the holder's value, not the parameter, is
            // what the screen shows.
            boolean detailsChanged = composer.changed(detailsState);
            Object detailsValue = composer.rememberedValue();
            zo empty = px.a;
            if (detailsChanged || detailsValue == empty) {
                detailsValue = aa1.v(detailsState);
                composer.updateRememberedValue(detailsValue);
            }
            ChannelListState detailsHolder = (ChannelListState) detailsValue;
            // Keyed on the id through changedInt. Opening an entry with another id recreates the
            // holder with false, so playback never carries over to the next entry. The same
            // pattern is repeated for most holders below: each is recreated with its initial value
            // whenever the id changes.
            boolean playingKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object playingValue = composer.rememberedValue();
            if (playingKeyChanged || playingValue == empty) {
                playingValue = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(playingValue);
            }
            ChannelListState playingState = (ChannelListState) playingValue;
            // The fullscreen flag also starts false for each id. isLoading only casts a holder's
            // value to Boolean, so every isLoading(fullscreenState) call in this method reads this
            // fullscreen flag.
            boolean fullscreenKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object fullscreenValue = composer.rememberedValue();
            if (fullscreenKeyChanged || fullscreenValue == empty) {
                fullscreenValue = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(fullscreenValue);
            }
            ChannelListState fullscreenState = (ChannelListState) fullscreenValue;
            // Read before the back handler is passed on, so that call receives the flag for this
            // pass. The handler object is rebuilt only when the fullscreen holder instance itself
            // changes.
            boolean fullscreen = isLoading(fullscreenState);
            boolean fullscreenStateChanged = composer.changed(fullscreenState);
            Object backHandler = composer.rememberedValue();
            if (fullscreenStateChanged || backHandler == empty) {
                backHandler = new BooleanStateAction(fullscreenState, 10);
                composer.updateRememberedValue(backHandler);
            }
            // Back leaves fullscreen while it is active
            k6.e(fullscreen, (Function0) backHandler, composer, 0);
            // The focus requester for the play overlay is taken from the remembered slot. A new
            // one from h92.f is used only when the id changed or the slot is still empty.
            boolean watchFocusKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object watchFocusValue = composer.rememberedValue();
            FocusRequester watchFocus = (FocusRequester) (watchFocusKeyChanged || watchFocusValue == empty ? h92.f(composer) : watchFocusValue);
            Integer detailsId = getDetailsState(detailsHolder).getId();
            // PlayButtonFocusEffect is recreated only when the playing holder or the requester
            // instance changes. It is passed to hz1.h together with detailsId.
            boolean focusEffectChanged = composer.changed(playingState) | composer.changed(watchFocus);
            Object focusEffect = composer.rememberedValue();
            if (focusEffectChanged || focusEffect == empty) {
                focusEffect = new PlayButtonFocusEffect(watchFocus, playingState, null);
                composer.updateRememberedValue(focusEffect);
            }
            hz1.h(composer, (Function2) focusEffect, detailsId);
            boolean playerFocusKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object playerFocusValue = composer.rememberedValue();
            FocusRequester playerFocus = (FocusRequester) (playerFocusKeyChanged || playerFocusValue == empty ? h92.f(composer) : playerFocusValue);
            // playing is boxed from the holder here and passed to hz1.h with
            // PlayerFocusRequestEffect. The value given there therefore differs each time playback
            // is switched on or off.
            Boolean playing = isVideoReady(playingState);
            boolean playerEffectChanged = composer.changed(playingState) | composer.changed(playerFocus);
            Object playerEffect = composer.rememberedValue();
            if (playerEffectChanged || playerEffect == empty) {
                playerEffect = new PlayerFocusRequestEffect(playerFocus, playingState, null);
                composer.updateRememberedValue(playerEffect);
            }
            hz1.h(composer, (Function2) playerEffect, playing);
            // The vod info, extension and series info holders all start as null for each id and
            // are handed to SeriesInfoLoader below. Every read of them tolerates null: plot,
            // release date and cover fall back to null, and the movie extension falls back to mp4.
            boolean vodInfoKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object vodInfoValue = composer.rememberedValue();
            if (vodInfoKeyChanged || vodInfoValue == empty) {
                vodInfoValue = aa1.v(null);
                composer.updateRememberedValue(vodInfoValue);
            }
            ChannelListState vodInfoState = (ChannelListState) vodInfoValue;
            boolean extensionKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object extensionValue = composer.rememberedValue();
            if (extensionKeyChanged || extensionValue == empty) {
                extensionValue = aa1.v(null);
                composer.updateRememberedValue(extensionValue);
            }
            ChannelListState extensionState = (ChannelListState) extensionValue;
            boolean seriesInfoKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object seriesInfoValue = composer.rememberedValue();
            if (seriesInfoKeyChanged || seriesInfoValue == empty) {
                seriesInfoValue = aa1.v(null);
                composer.updateRememberedValue(seriesInfoValue);
            }
            ChannelListState seriesInfoState = (ChannelListState) seriesInfoValue;
            boolean episodesKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object episodesValue = composer.rememberedValue();
            if (episodesKeyChanged || episodesValue == empty) {
                // Episodes start as an empty map. They are read as a Map from season-number strings to
                // episode lists, and an empty map means no episode list is shown.
                episodesValue = aa1.v(MapsKt.emptyMap());
                composer.updateRememberedValue(episodesValue);
            }
            ChannelListState episodesState = (ChannelListState) episodesValue;
            boolean seasonKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object seasonValue = composer.rememberedValue();
            if (seasonKeyChanged || seasonValue == empty) {
                // The season starts at 1 for each new id. It is an e22 read through j(), not an
                // ChannelListState holder.
                seasonValue = new e22(1);
                composer.updateRememberedValue(seasonValue);
            }
            nt1 seasonState = (nt1) seasonValue;
            boolean selectedEpisodeKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object selectedEpisodeValue = composer.rememberedValue();
            if (selectedEpisodeKeyChanged || selectedEpisodeValue == empty) {
                selectedEpisodeValue = aa1.v(null);
                composer.updateRememberedValue(selectedEpisodeValue);
            }
            ChannelListState selectedEpisodeState = (ChannelListState) selectedEpisodeValue;
            // Loading starts as TRUE for each id. While it stays true the spinner is drawn and the
            // message for a missing synopsis is held back, so an entry still loading shows an
            // empty synopsis area rather than that message.
            boolean loadingKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object loadingValue = composer.rememberedValue();
            if (loadingKeyChanged || loadingValue == empty) {
                loadingValue = aa1.v(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            ChannelListState loadingState = (ChannelListState) loadingValue;
            // The synopsis starts collapsed for each id. The same holder is also given to every
            // similar-item click action.
            boolean expandedKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
            Object expandedValue = composer.rememberedValue();
            if (expandedKeyChanged || expandedValue == empty) {
                expandedValue = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            ChannelListState synopsisExpanded = (ChannelListState) expandedValue;
            // The change check lists every holder the loader receives. Because each holder is
            // recreated when the id changes, a new id always yields a new SeriesInfoLoader. loadId
            // and loadType are passed to hz1.i together with the loader.
            Integer loadId = getDetailsState(detailsHolder).getId();
            String loadType = getDetailsState(detailsHolder).getType();
            boolean loaderChanged = composer.changed(loadingState) | composer.changed(detailsHolder) | composer.changed(seriesInfoState)
                    | composer.changed(episodesState) | composer.changed(seasonState) | composer.changed(selectedEpisodeState)
                    | composer.changed(vodInfoState) | composer.changed(extensionState) | composer.changed(playingState);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new SeriesInfoLoader(loadingState, detailsHolder, seriesInfoState, episodesState, seasonState,
                        selectedEpisodeState, vodInfoState, extensionState, playingState, null);
                composer.updateRememberedValue(loader);
            }
            hz1.i(loadId, loadType, (Function2) loader, composer);
            // isSeries decides which info holder supplies the plot and whether an episode is
            // chosen. It also decides how the stream URL, progress key and history item are built,
            // and which lower sections are shown.
            boolean isSeries = m81.i(getDetailsState(detailsHolder).getType(), "series");
            String plot;
            // For a series the plot comes from the series info, for anything else from the vod
            // info. Either one yields null while its holder is still null.
            if (isSeries) {
                SeriesInfo seriesInfo = (SeriesInfo) seriesInfoState.getValue();
                if (seriesInfo != null) {
                    plot = seriesInfo.getPlot();
                } else {
                    plot = null;
                }
            } else {
                VodInfo vodPlotInfo = (VodInfo) vodInfoState.getValue();
                if (vodPlotInfo != null) {
                    plot = vodPlotInfo.getPlot();
                } else {
                    plot = null;
                }
            }
            String releaseDate;
            VodInfo vodInfo;
            // A release date is read only for non-series entries, so a series heading never
            // carries a year.
            if (!isSeries && (vodInfo = (VodInfo) vodInfoState.getValue()) != null) {
                releaseDate = vodInfo.getReleaseDate();
            } else {
                releaseDate = null;
            }
            String year;
            // year stays null when there is no release date. When present it is appended to the
            // heading and passed to SubtitleSearchEffect.
            if (releaseDate != null) {
                year = ww2.q0(4, releaseDate);
            } else {
                year = null;
            }
            // The cover from detailsState wins. The series info cover is used as a fallback for
            // both types whenever the state has no cover and the series info holder is non-null.
            String coverUrl = getDetailsState(detailsHolder).getCoverUrl();
            if (coverUrl == null) {
                SeriesInfo seriesCover = (SeriesInfo) seriesInfoState.getValue();
                if (seriesCover != null) {
                    coverUrl = seriesCover.getCover();
                } else {
                    coverUrl = null;
                }
            }
            Episode episode;
            // An episode picked by the user wins. Otherwise the season number is turned into a map
            // key and an episode is taken from that season's list. For example, season 2 reads key
            // "2"; if the map has no such key, episode stays null, and then streamUrl, progressKey
            // and the series history item are all null.
            if (isSeries) {
                episode = getEpisodeValue(selectedEpisodeState);
                if (episode == null) {
                    List firstSeasonEpisodes = (List) ((Map) episodesState.getValue()).get(String.valueOf(((e22) seasonState).j()));
                    if (firstSeasonEpisodes != null) {
                        episode = (Episode) gu.x0(firstSeasonEpisodes);
                    } else {
                        episode = null;
                    }
                }
            } else {
                episode = null;
            }
            String streamUrl;
            // Series URLs come from the chosen episode's id and container extension. Movie URLs
            // come from the entry id and the extension holder.
            if (isSeries) {
                if (episode != null) {
                    streamUrl = AppRepository.seriesUrl(episode.getId(), episode.getContainerExtension());
                } else {
                    streamUrl = null;
                }
            } else {
                int vodId = getDetailsState(detailsHolder).getId();
                // The extension is traced as follows: a null holder value gives "mp4"; a value for
                // which ww2.f0 returns true is replaced by null and then by "mp4"; any other
                // value, such as "mkv", is passed on unchanged.
                String extension = getEpisodePosterUrl(extensionState);
                if (extension != null) {
                    if (ww2.f0(extension)) {
                        extension = null;
                    }
                    if (extension == null) {
                        extension = "mp4";
                    }
                } else {
                    extension = "mp4";
                }
                streamUrl = AppRepository.movieUrl(vodId, extension);
            }
            String progressKey;
            // progressKey is null for a series with no episode. It keys the saved-value holder and
            // SubtitleSearchEffect below, and it is given to the player.
            if (isSeries) {
                if (episode != null) {
                    progressKey = h92.m("series_", episode.getId());
                } else {
                    progressKey = null;
                }
            } else {
                progressKey = h92.k(getDetailsState(detailsHolder).getId(), "vod_");
            }
            WatchHistory.Item historyItem;
            // No history item is built for preview entries. A movie item is built from the entry
            // alone. A series item also needs an episode and carries a label made by h92.j from
            // the episode's season and number, so it is null while no episode is known.
            if (!getDetailsState(detailsHolder).isPreview()) {
                if (!isSeries) {
                    historyItem = new WatchHistory.Item("vod", getDetailsState(detailsHolder).getId(),
                            getDetailsState(detailsHolder).getTitle(), coverUrl, null, 16, null);
                } else if (episode != null) {
                    historyItem = new WatchHistory.Item("series", getDetailsState(detailsHolder).getId(),
                            getDetailsState(detailsHolder).getTitle(), coverUrl,
                            h92.j(episode.getSeason(), episode.getEpisodeNum(), "T", " E"));
                } else {
                    historyItem = null;
                }
            } else {
                historyItem = null;
            }
            // Keyed on progressKey rather than the id. Switching to another episode of the same
            // series therefore also recreates this holder with null.
            boolean savedKeyChanged = composer.changed(progressKey);
            Object savedValue = composer.rememberedValue();
            if (savedKeyChanged || savedValue == empty) {
                savedValue = aa1.v(null);
                composer.updateRememberedValue(savedValue);
            }
            ChannelListState savedValueState = (ChannelListState) savedValue;
            // SubtitleSearchEffect receives the progress key, year, episode, details holder and
            // saved-value holder. It is rebuilt when any of these changes and is passed to hz1.h
            // with progressKey.
            boolean savedLoaderChanged = composer.changed(progressKey) | composer.changed(savedValueState) | composer.changed(detailsHolder)
                    | composer.changed(year) | composer.changed(episode);
            Object savedLoader = composer.rememberedValue();
            if (savedLoaderChanged || savedLoader == empty) {
                savedLoader = new SubtitleSearchEffect(progressKey, year, episode, detailsHolder, savedValueState, null);
                composer.updateRememberedValue(savedLoader);
            }
            hz1.h(composer, (Function2) savedLoader, progressKey);
            sr1 rootSize = qr2.a();
            long rootBackground;
            // The root background switches with the fullscreen flag, from in1.t() in fullscreen to
            // the app background otherwise.
            if (isLoading(fullscreenState)) {
                rootBackground = in1.t();
            } else {
                rootBackground = AppColors.background();
            }
            sr1 rootModifier = hz1.v(rootBackground, rootSize);
            sn1 rootPolicy = zm.d(alignTopStart, false);
            int rootKey = Long.hashCode(ra1.B(composer));
            u32 rootLocals = composer.B();
            sr1 rootMaterialized = hz1.Z(composer, rootModifier);
            wy rootFactory = lx.b();
            composer.g0();
            if (composer.F()) {
                composer.l(rootFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.d(), rootPolicy);
            z91.z(composer, lx.f(), rootLocals);
            h92.v(composer, rootKey, composer, composer, rootMaterialized);
            ImageScaling contentScale = ImageScaling.CROP;
            // The backdrop is drawn only when the cover is non-null, ww2.f0 is false for it and
            // fullscreen is off. Each branch opens its own group key, and both close with
            // composer.u().
            if (coverUrl != null && !ww2.f0(coverUrl) && !isLoading(fullscreenState)) {
                composer.c0(1459932333);
                sr1 backdropModifier = qr2.a();
                t12[] backdropStops = new t12[3];
                w71.a(coverUrl, null, backdropModifier, contentScale, composer, 1573296, 4024);
                sr1 dimModifier = qr2.a();
                // A layer built with 0.55 and in1.t() is drawn over the cover, and the gradient
                // below is layered on top of both.
                zm.a(hz1.v(nu.c(0.55F, in1.t()), dimModifier), composer, 6);
                sr1 gradientModifier = qr2.a();
                // Three gradient stops sit at positions 0, 0.35 and 1.0. All are derived from the
                // background color, with 0.85 and 0.4 passed to nu.c for the second and third
                // stops.
                backdropStops[0] = qa1.J(0.0F, nu.a(AppColors.background()));
                backdropStops[1] = qa1.J(0.35F, nu.a(nu.c(0.85F, AppColors.background())));
                backdropStops[2] = qa1.J(1.0F, nu.a(nu.c(0.4F, AppColors.background())));
                zm.a(hz1.t(gradientModifier, k92.s(backdropStops), null, 6), composer, 0);
                composer.u();
            } else {
                composer.c0(1444215829);
                composer.u();
            }
            // Computed once before the column opens. The episode list needs fullscreen off, a
            // series, and at least one season key in the episodes map.
            boolean showEpisodes = !isLoading(fullscreenState) && isSeries && !((Map) episodesState.getValue()).isEmpty();
            sr1 columnSize = qr2.a();
            fv columnPolicy = dv.a(arrangeTop, alignStart, composer, 0);
            int columnKey = Long.hashCode(ra1.B(composer));
            u32 columnLocals = composer.B();
            sr1 columnMaterialized = hz1.Z(composer, columnSize);
            wy columnFactory = lx.b();
            composer.g0();
            if (composer.F()) {
                composer.l(columnFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.d(), columnPolicy);
            z91.z(composer, lx.f(), columnLocals);
            h92.v(composer, columnKey, composer, composer, columnMaterialized);
            boolean headerFullscreen = isLoading(fullscreenState);
            pr1 baseModifier = pr1.a;
            sr1 headerModifier;
            // In fullscreen the header takes qr2.a(). Otherwise scale.dp(24) is passed three
            // times, for the values named start and end and for the one between them, with 0 for
            // the last and 8 as the final argument.
            if (headerFullscreen) {
                headerModifier = qr2.a();
            } else {
                sr1 headerWidth = qr2.c(baseModifier);
                float headerStart = scale.dp(24);
                float headerEnd = scale.dp(24);
                headerModifier = k6.Y(headerWidth, headerStart, scale.dp(24), headerEnd, 0.0F, 8);
            }
            qe arrangeStart = ra1.l;
            qi2 headerPolicy = pi2.a(arrangeStart, alignTop, composer, 0);
            int headerKey = Long.hashCode(ra1.B(composer));
            u32 headerLocals = composer.B();
            sr1 headerMaterialized = hz1.Z(composer, headerModifier);
            wy headerFactory = lx.b();
            composer.g0();
            if (composer.F()) {
                composer.l(headerFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.d(), headerPolicy);
            z91.z(composer, lx.f(), headerLocals);
            h92.v(composer, headerKey, composer, composer, headerMaterialized);
            // The whole info column (title row, synopsis, buttons and season picker) exists only
            // outside fullscreen.
            if (!isLoading(fullscreenState)) {
                composer.c0(624751092);
                // The 0.55 passed to ri2.a here and the 0.45 passed for the player area below add
                // up to 1.0 across the header row.
                sr1 infoModifier = k6.Y(ri2.a(0.55F), 0.0F, 0.0F, scale.dp(20), 0.0F, 11);
                fv infoPolicy = dv.a(arrangeTop, alignStart, composer, 0);
                int infoKey = Long.hashCode(ra1.B(composer));
                u32 infoLocals = composer.B();
                sr1 infoMaterialized = hz1.Z(composer, infoModifier);
                wy infoFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(infoFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), infoPolicy);
                z91.z(composer, lx.f(), infoLocals);
                h92.v(composer, infoKey, composer, composer, infoMaterialized);
                qi2 titleRowPolicy = pi2.a(arrangeStart, a4.v, composer, 48);
                int titleRowKey = Long.hashCode(ra1.B(composer));
                u32 titleRowLocals = composer.B();
                sr1 titleRowMaterialized = hz1.Z(composer, baseModifier);
                wy titleRowFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(titleRowFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), titleRowPolicy);
                z91.z(composer, lx.f(), titleRowLocals);
                z91.w(composer, titleRowKey, lx.c());
                z91.y(composer, lx.a());
                z91.z(composer, lx.e(), titleRowMaterialized);
                IconVector backIcon = m81.x();
                long backTint = AppColors.textSecondary();
                ii2 backShape = ji2.c();
                // onBack's slot sits at bits 7 to 9, so the changed marker 4 appears there as 256.
                // The back click object is rebuilt only when the caller's onBack was reported
                // changed or nothing is stored yet.
                boolean onBackChanged = (dirty & 0x380) == 256;
                Object backClick = composer.rememberedValue();
                if (onBackChanged || backClick == empty) {
                    backClick = new BackAction(onBack, 1);
                    composer.updateRememberedValue(backClick);
                }
                IconViews.icon(backIcon, "Voltar",
                        k6.Y(w71.y(baseModifier, scale, backShape, false, false, (Function0) backClick, 28), 0.0F, 0.0F,
                                scale.dp(10), 0.0F, 11),
                        backTint, composer, 48, 0);
                String title = getDetailsState(detailsHolder).getTitle();
                // The year is joined with a dash when known. For example, title "Film" with year
                // "2019" gives "Film - 2019", and with no year the plain title is shown.
                String heading = year != null ? title + " - " + year : title;
                long headingColor = AppColors.textPrimary();
                long headingSize = scale.sp(17);
                vr0 headingWeight = s73.D();
                w23.b(heading, ri2.a(1.0F), headingColor, headingSize, headingWeight, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 1572864, 24960, 241576);
                // The star label is shown only when the entry has a rating. Each branch opens its
                // own group key before the shared composer.u().
                if (getDetailsState(detailsHolder).getRating() != null) {
                    composer.c0(1933220450);
                    e81.d(composer, qr2.i(baseModifier, scale.dp(8)));
                    w23.b(h92.m("\u2605 ", getDetailsState(detailsHolder).getRating()), null, AppColors.highlight(),
                            scale.sp(13), s73.D(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                } else {
                    composer.c0(1913874404);
                }
                composer.u();
                composer.t();
                e81.d(composer, qr2.d(baseModifier, scale.dp(8)));
                w23.b("Sinopse", null, AppColors.textPrimary(), scale.sp(13), s73.D(), 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1572870, 0, 262058);
                e81.d(composer, qr2.d(baseModifier, scale.dp(3)));
                // The plot shows only when it is non-null and ww2.f0 is false for it. While
                // expanded it is given Integer.MAX_VALUE as its line count instead of 1.
                if (plot != null && !ww2.f0(plot)) {
                    composer.c0(-1601754442);
                    w23.b(plot, null, AppColors.textSecondary(), scale.sp(12), null, 0L, null, 0L, 0, false,
                            ((Boolean) synopsisExpanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 1, 0, null,
                            composer, 0, 0, 245738);
                    // The label and the click both follow synopsisExpanded. The toggle action is
                    // rebuilt only when that holder instance changes.
                    String toggleLabel = ((Boolean) synopsisExpanded.getValue()).booleanValue() ? "Ver menos" : "Ver mais";
                    long toggleColor = AppColors.accent();
                    long toggleSize = scale.sp(11);
                    vr0 toggleWeight = s73.D();
                    boolean synopsisExpandedChanged = composer.changed(synopsisExpanded);
                    Object toggleClick = composer.rememberedValue();
                    if (synopsisExpandedChanged || toggleClick == empty) {
                        toggleClick = new BooleanStateAction(synopsisExpanded, 7);
                        composer.updateRememberedValue(toggleClick);
                    }
                    w23.b(toggleLabel,
                            k6.Y(w71.y(baseModifier, scale, null, false, false, (Function0) toggleClick, 30), 0.0F,
                                    scale.dp(2), 0.0F, 0.0F, 13),
                            toggleColor, toggleSize, toggleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864,
                            0, 262056);
                    composer.u();
                } else if (!(Boolean) loadingState.getValue()) {
                    composer.c0(-1601042496);
                    w23.b("Sinopse n\u00e3o dispon\u00edvel.", null, AppColors.textMuted(), scale.sp(12), null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
                    composer.u();
                } else {
                    composer.c0(-1621801088);
                    composer.u();
                }
                e81.d(composer, qr2.d(baseModifier, scale.dp(24)));
                // The tick restarts at 0 for each id. It is read through getSelectedIndex, which
                // casts to e22 and reads j().
                boolean favoriteTickKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
                Object favoriteTickValue = composer.rememberedValue();
                if (favoriteTickKeyChanged || favoriteTickValue == empty) {
                    favoriteTickValue = new e22(0);
                    composer.updateRememberedValue(favoriteTickValue);
                }
                nt1 favoriteTick = (nt1) favoriteTickValue;
                int tick = getSelectedIndex(favoriteTick);
                int favoriteId = getDetailsState(detailsHolder).getId();
                String favoriteType = getDetailsState(detailsHolder).getType();
                // FavoritesStore.isFavorite is called only when the tick, id or type changes, and the
                // stored result is reused otherwise. For the same item, only a change of
                // favoriteTick re-reads it. That is why the tick is handed to the favorite click.
                boolean favoriteChanged = composer.changedInt(tick) | composer.changedInt(favoriteId) | composer.changed(favoriteType);
                Object favoriteValue = composer.rememberedValue();
                if (favoriteChanged || favoriteValue == empty) {
                    String type = getDetailsState(detailsHolder).getType();
                    int id = getDetailsState(detailsHolder).getId();
                    favoriteValue = FavoritesStore.isFavorite(id, type);
                    composer.updateRememberedValue(favoriteValue);
                }
                boolean favorite = (Boolean) favoriteValue;
                float buttonSpacing = scale.dp(10);
                // The buttons are spaced scale.dp(10) apart.
                qi2 buttonRowPolicy = pi2.a(new te(buttonSpacing, new id(1, (byte) 0)), alignTop, composer, 0);
                int buttonRowKey = Long.hashCode(ra1.B(composer));
                u32 buttonRowLocals = composer.B();
                sr1 buttonRowMaterialized = hz1.Z(composer, baseModifier);
                wy buttonRowFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(buttonRowFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), buttonRowPolicy);
                z91.z(composer, lx.f(), buttonRowLocals);
                z91.w(composer, buttonRowKey, lx.c());
                z91.y(composer, lx.a());
                z91.z(composer, lx.e(), buttonRowMaterialized);
                IconVector playIcon = PlaybackIcons.play();
                boolean playingStateChanged = composer.changed(playingState);
                Object playClick = composer.rememberedValue();
                if (playingStateChanged || playClick == empty) {
                    playClick = new BooleanStateAction(playingState, 8);
                    composer.updateRememberedValue(playClick);
                }
                Function0 onPlay = (Function0) playClick;
                // Moves the scale slot from bits 4 to 6 up to bits 7 to 9, which is where
                // ActionButton keeps its third argument, scale. For example, a changed scale (32)
                // becomes 256, which ActionButton then reads as changed without asking the
                // composer.
                int scaleFlags = dirty << 3 & 0x380;
                // 6 fills the label slot and 0xc00 fills the selected slot, so ActionButton skips
                // its change checks for the literal label and the constant true. Defaults 16
                // leaves bit 8 clear, so true is used as given.
                ActionButton("Assistir", playIcon, scale, true, null, onPlay, composer, scaleFlags | 0xc06, 16);
                IconVector fullscreenIcon = tm.n();
                boolean fullscreenClickChanged = composer.changed(playingState) | composer.changed(fullscreenState);
                Object fullscreenClick = composer.rememberedValue();
                if (fullscreenClickChanged || fullscreenClick == empty) {
                    // FullscreenPlayAction gets both the playing holder and the fullscreen holder,
                    // and is rebuilt when either instance changes.
                    fullscreenClick = new FullscreenPlayAction(playingState, fullscreenState, 0);
                    composer.updateRememberedValue(fullscreenClick);
                }
                // Defaults 24 includes bit 8, so ActionButton sets its selected slot itself and
                // forces selected to false. Here the false passed in therefore ends up false
                // either way.
                ActionButton("Tela Cheia", fullscreenIcon, scale, false, null, (Function0) fullscreenClick, composer, scaleFlags | 6, 24);
                // Preview entries get no favorite button, matching the absence of a history item
                // for them.
                if (!getDetailsState(detailsHolder).isPreview()) {
                    composer.c0(788846481);
                    String favoriteLabel = favorite ? "Favoritado" : "Favoritar";
                    IconVector favoriteIcon = m81.z();
                    boolean favoriteClickChanged = composer.changed(detailsHolder) | composer.changed(coverUrl) | composer.changed(favoriteTick);
                    Object favoriteClick = composer.rememberedValue();
                    if (favoriteClickChanged || favoriteClick == empty) {
                        favoriteClick = new FavoriteToggleAction(coverUrl, detailsHolder, favoriteTick, 4);
                        composer.updateRememberedValue(favoriteClick);
                    }
                    // Only scaleFlags is passed, so the favorite button asks the composer whether
                    // selected changed. Its highlight therefore follows the stored favorite result
                    // on each pass.
                    ActionButton(favoriteLabel, favoriteIcon, scale, favorite, null, (Function0) favoriteClick, composer, scaleFlags, 16);
                } else {
                    composer.c0(766595611);
                }
                composer.u();
                composer.t();
                if (isSeries) {
                    // Keys for which dx2.U returns null are dropped. For example, keys "1", "2"
                    // and one that yields null give [1, 2].
                    Iterable seasonKeys = (Iterable) ((Map) episodesState.getValue()).keySet();
                    ArrayList seasonNumbers = new ArrayList<>();
                    for (String seasonKey : (Iterable<String>) seasonKeys) {
                        Integer seasonNumber = dx2.U(seasonKey);
                        if (seasonNumber != null) {
                            seasonNumbers.add(seasonNumber);
                        }
                    }
                    // The season picker appears only when more than one key yields a season
                    // number. A single-season series shows no picker.
                    if (seasonNumbers.size() > 1) {
                        composer.c0(-1598592132);
                        e81.d(composer, qr2.d(baseModifier, scale.dp(8)));
                        // The key scan is repeated inside this branch to build the list handed to
                        // the dropdown, which is then passed through gu.H0.
                        Iterable dropdownKeys = (Iterable) ((Map) episodesState.getValue()).keySet();
                        ArrayList dropdownSeasons = new ArrayList<>();
                        for (String seasonKey : (Iterable<String>) dropdownKeys) {
                            Integer seasonNumber = dx2.U(seasonKey);
                            if (seasonNumber != null) {
                                dropdownSeasons.add(seasonNumber);
                            }
                        }
                        List sortedSeasons = gu.H0(dropdownSeasons);
                        int selectedSeason = ((e22) seasonState).j();
                        boolean seasonStateChanged = composer.changed(seasonState);
                        Object onSeasonSelected = composer.rememberedValue();
                        if (seasonStateChanged || onSeasonSelected == empty) {
                            // Built once per season holder instance. The season holder itself is
                            // recreated when the id changes.
                            onSeasonSelected = new SeasonSelectAction(0, seasonState);
                            composer.updateRememberedValue(onSeasonSelected);
                        }
                        // Moves the scale slot from bits 4 to 6 to bits 10 to 12, the slot
                        // SeasonDropdown checks for its fourth argument, scale. A changed scale
                        // (32) becomes 2048 there.
                        SeasonDropdown(sortedSeasons, selectedSeason, (Function1) onSeasonSelected, scale, composer, dirty << 6 & 0x1c00);
                    } else {
                        composer.c0(-1621801088);
                    }
                } else {
                    composer.c0(-1621801088);
                }
                composer.u();
                composer.t();
            } else {
                composer.c0(-2125735025);
            }
            composer.u();
            // In fullscreen the player area takes qr2.a(). Otherwise it gets 220 and scale through
            // oo1.e, on top of the 0.45 passed to ri2.a.
            sr1 playerAreaSize = isLoading(fullscreenState) ? qr2.a() : oo1.e(220, scale, ri2.a(0.45F));
            sr1 playerAreaModifier = hz1.v(in1.t(), playerAreaSize);
            sn1 playerAreaPolicy = zm.d(alignTopStart, false);
            int playerAreaKey = Long.hashCode(ra1.B(composer));
            u32 playerAreaLocals = composer.B();
            sr1 playerAreaMaterialized = hz1.Z(composer, playerAreaModifier);
            wy playerAreaFactory = lx.b();
            composer.g0();
            if (composer.F()) {
                composer.l(playerAreaFactory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.d(), playerAreaPolicy);
            z91.z(composer, lx.f(), playerAreaLocals);
            h92.v(composer, playerAreaKey, composer, composer, playerAreaMaterialized);
            // The cover is drawn behind the player area too, even in fullscreen, as long as it is
            // non-null and ww2.f0 is false for it.
            if (coverUrl != null && !ww2.f0(coverUrl)) {
                composer.c0(1165320857);
                w71.a(coverUrl, null, qr2.a(), contentScale, composer, 1573296, 4024);
            } else {
                composer.c0(1140668789);
            }
            composer.u();
            sr1 playerDimSize = qr2.a();
            // A layer built with 0.45 and in1.t() covers the player area whether or not a cover
            // was drawn.
            zm.a(hz1.v(nu.c(0.45F, in1.t()), playerDimSize), composer, 6);
            // Once playing is true, the player replaces the play overlay. Otherwise the overlay
            // with the round play icon is shown.
            if (isVideoReady(playingState)) {
                composer.c0(1165779409);
                // A null URL occurs for a series whose episode is still unknown. In that case the
                // error text is shown inside a centered box instead of the player.
                if (streamUrl != null) {
                    composer.c0(1165811215);
                    composer.Y(1838722915, 0, streamUrl, null);
                    sr1 playerModifier = qr2.a();
                    boolean playerFullscreen = isLoading(fullscreenState);
                    String savedPlayerValue = getSavedValue(savedValueState);
                    // PlaybackEndHandler gets the series flag, the current episode, the episodes
                    // map holder, the selected-episode holder and both playback holders. It is
                    // rebuilt when any of them changes, so it always works from the episode that
                    // is currently playing.
                    boolean endedChanged = composer.changedBoolean(isSeries) | composer.changed(episode) | composer.changed(episodesState)
                            | composer.changed(selectedEpisodeState) | composer.changed(playingState) | composer.changed(fullscreenState);
                    Object endedCallback = composer.rememberedValue();
                    if (endedChanged || endedCallback == empty) {
                        endedCallback = new PlaybackEndHandler(isSeries, episode, episodesState, selectedEpisodeState, playingState,
                                fullscreenState);
                        composer.updateRememberedValue(endedCallback);
                    }
                    Function0 onPlaybackEnded = (Function0) endedCallback;
                    boolean exitChanged = composer.changed(fullscreenState);
                    Object exitFullscreen = composer.rememberedValue();
                    if (exitChanged || exitFullscreen == empty) {
                        exitFullscreen = new BooleanStateAction(fullscreenState, 9);
                        composer.updateRememberedValue(exitFullscreen);
                    }
                    // dirty & 0x70 keeps the scale slot at bits 4 to 6, because scale is also the
                    // player's second argument. 0xc00 fills the slot of its fourth argument, the
                    // modifier.
                    VideoPlayerKt.VideoPlayer(streamUrl, scale, progressKey, playerModifier, playerFullscreen, historyItem,
                            playerFocus, savedPlayerValue, onPlaybackEnded, (Function0) exitFullscreen, composer,
                            dirty & 0x70 | 0xc00);
                    composer.s();
                    composer.u();
                } else {
                    composer.c0(1167065630);
                    sr1 errorModifier = qr2.a();
                    sn1 errorPolicy = zm.d(alignCenter, false);
                    int errorKey = Long.hashCode(ra1.B(composer));
                    u32 errorLocals = composer.B();
                    sr1 errorMaterialized = hz1.Z(composer, errorModifier);
                    wy errorFactory = lx.b();
                    composer.g0();
                    if (composer.F()) {
                        composer.l(errorFactory);
                    } else {
                        composer.p0();
                    }
                    z91.z(composer, lx.d(), errorPolicy);
                    z91.z(composer, lx.f(), errorLocals);
                    h92.v(composer, errorKey, composer, composer, errorMaterialized);
                    w23.b("N\u00e3o foi poss\u00edvel carregar o v\u00eddeo.", null, AppColors.textSecondary(),
                            scale.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262122);
                    composer.t();
                    composer.u();
                }
                composer.u();
            } else {
                composer.c0(1167568946);
                // Holds whether the overlay currently has focus. It is recreated as false for each
                // id, and the StateSetterCallback below is the only writer of it shown here.
                boolean watchFocusedKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
                Object watchFocusedValue = composer.rememberedValue();
                if (watchFocusedKeyChanged || watchFocusedValue == empty) {
                    watchFocusedValue = aa1.v(Boolean.FALSE);
                    composer.updateRememberedValue(watchFocusedValue);
                }
                ChannelListState watchFocusedState = (ChannelListState) watchFocusedValue;
                // The overlay carries the watch focus requester, which PlayButtonFocusEffect
                // received above.
                sr1 focusTarget = m81.u(qr2.a(), watchFocus);
                boolean watchFocusedChanged = composer.changed(watchFocusedState);
                Object onWatchFocus = composer.rememberedValue();
                if (watchFocusedChanged || onWatchFocus == empty) {
                    onWatchFocus = new StateSetterCallback(watchFocusedState, 2);
                    composer.updateRememberedValue(onWatchFocus);
                }
                sr1 focusTracked = z40.B(focusTarget, (Function1) onWatchFocus);
                c11 rectShape = z40.k;
                boolean startChanged = composer.changed(playingState);
                Object startPlayback = composer.rememberedValue();
                if (startChanged || startPlayback == empty) {
                    startPlayback = new BooleanStateAction(playingState, 13);
                    composer.updateRememberedValue(startPlayback);
                }
                sr1 clickableOverlay = w71.y(focusTracked, scale, rectShape, false, false, (Function0) startPlayback, 12);
                sr1 focusBorder;
                // While the overlay is focused, a border of scale.dp(2) in the highlight color is
                // added with the same shape used for the click area.
                if (isFocused(watchFocusedState)) {
                    float borderWidth = scale.dp(2);
                    focusBorder = ji3.m(baseModifier, borderWidth, AppColors.highlight(), rectShape);
                } else {
                    focusBorder = baseModifier;
                }
                sr1 overlayModifier = clickableOverlay.e(focusBorder);
                sn1 overlayPolicy = zm.d(alignCenter, false);
                int overlayKey = Long.hashCode(ra1.B(composer));
                u32 overlayLocals = composer.B();
                sr1 overlayMaterialized = hz1.Z(composer, overlayModifier);
                wy overlayFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(overlayFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), overlayPolicy);
                z91.z(composer, lx.f(), overlayLocals);
                z91.w(composer, overlayKey, lx.c());
                z91.y(composer, lx.a());
                z91.z(composer, lx.e(), overlayMaterialized);
                sr1 circleClip = hz1.F(baseModifier, ji2.c());
                // The play circle is sized from 18 and scale and filled with the highlight color
                // at 0.9, clipped with ji2.c().
                sr1 circleModifier = h92.g(18, scale, hz1.v(nu.c(0.9F, AppColors.highlight()), circleClip));
                sn1 circlePolicy = zm.d(alignTopStart, false);
                int circleKey = Long.hashCode(ra1.B(composer));
                u32 circleLocals = composer.B();
                sr1 circleMaterialized = hz1.Z(composer, circleModifier);
                wy circleFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(circleFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), circlePolicy);
                z91.z(composer, lx.f(), circleLocals);
                z91.w(composer, circleKey, lx.c());
                z91.y(composer, lx.a());
                z91.z(composer, lx.e(), circleMaterialized);
                IconViews.icon(PlaybackIcons.play(), "Assistir", null, AppColors.onHighlight(), composer, 48, 4);
                composer.t();
                composer.t();
                composer.u();
            }
            // The spinner is drawn over the player area for as long as loading is true, with
            // scale.dp(16) and two scale.dp(20) values passed for its placement and size.
            if ((Boolean) loadingState.getValue()) {
                composer.c0(1170350266);
                long spinnerColor = AppColors.accent();
                ProgressIndicator.circular(qr2.d(qr2.i(k6.V(boxScope.a(a4.t), scale.dp(16)), scale.dp(20)), scale.dp(20)), spinnerColor,
                        0.0F, 0L, 0, 0.0F, composer, 0, 60);
            } else {
                composer.c0(1140668789);
            }
            composer.u();
            composer.t();
            composer.t();
            // This section follows the showEpisodes value computed before the column opened.
            if (showEpisodes) {
                composer.c0(-1747677128);
                sr1 episodesModifier = k6.X(qr2.c(baseModifier), scale.dp(24), 0.0F, 2);
                fv episodesPolicy = dv.a(arrangeTop, alignStart, composer, 0);
                int episodesKey = Long.hashCode(ra1.B(composer));
                u32 episodesLocals = composer.B();
                sr1 episodesMaterialized = hz1.Z(composer, episodesModifier);
                wy episodesFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(episodesFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), episodesPolicy);
                z91.z(composer, lx.f(), episodesLocals);
                h92.v(composer, episodesKey, composer, composer, episodesMaterialized);
                long sectionColor = AppColors.textPrimary();
                long sectionSize = scale.sp(15);
                w23.b("Epis\u00f3dios", null, sectionColor, sectionSize, s73.D(), 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572870, 0, 262058);
                e81.d(composer, qr2.d(baseModifier, scale.dp(8)));
                // The list is looked up by the season number as a string. If the map has no such
                // key, gh0.k is passed instead.
                Map episodesBySeason = (Map) episodesState.getValue();
                e22 seasonIndex = (e22) seasonState;
                List seasonEpisodes = (List) episodesBySeason.get(String.valueOf(seasonIndex.j()));
                if (seasonEpisodes == null) {
                    seasonEpisodes = gh0.k;
                }
                int currentSeason = seasonIndex.j();
                String seriesTitle = getDetailsState(detailsHolder).getTitle();
                String playingEpisodeId;
                // The playing episode id is given only while playing is true. EpisodeList uses it
                // for both its scroll effect and its row content.
                if (isVideoReady(playingState) && episode != null) {
                    playingEpisodeId = episode.getId();
                } else {
                    playingEpisodeId = null;
                }
                boolean episodeClickChanged = composer.changed(playingState) | composer.changed(episode) | composer.changed(fullscreenState)
                        | composer.changed(selectedEpisodeState);
                Object onEpisodeClick = composer.rememberedValue();
                if (episodeClickChanged || onEpisodeClick == empty) {
                    onEpisodeClick = new EpisodeClickAction(episode, playingState, fullscreenState, selectedEpisodeState, 2);
                    composer.updateRememberedValue(onEpisodeClick);
                }
                // Moves the scale slot to bits 16 to 18, the slot EpisodeList checks for its sixth
                // argument, scale. A changed scale (32) becomes 131072 there, the changed marker
                // in that check.
                EpisodeList(seasonEpisodes, currentSeason, seriesTitle, playingEpisodeId, (Function1) onEpisodeClick, scale,
                        null, composer, dirty << 12 & 0x70000);
                composer.t();
                composer.u();
            } else {
                composer.c0(-1778022997);
                composer.u();
            }
            // For movies only: the similar-items row sits inline in the column. Series get the
            // sliding panel further down instead.
            if (!isLoading(fullscreenState) && !isSeries && !getDetailsState(detailsHolder).getSimilar().isEmpty()) {
                composer.c0(-1745318493);
                sr1 similarModifier = k6.X(qr2.c(baseModifier), scale.dp(24), 0.0F, 2);
                fv similarPolicy = dv.a(arrangeTop, alignStart, composer, 0);
                int similarKey = Long.hashCode(ra1.B(composer));
                u32 similarLocals = composer.B();
                sr1 similarMaterialized = hz1.Z(composer, similarModifier);
                wy similarFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(similarFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), similarPolicy);
                z91.z(composer, lx.f(), similarLocals);
                h92.v(composer, similarKey, composer, composer, similarMaterialized);
                long similarColor = AppColors.textPrimary();
                long similarSize = scale.sp(15);
                w23.b("Voc\u00ea tamb\u00e9m pode gostar", null, similarColor, similarSize, s73.D(), 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262058);
                e81.d(composer, qr2.d(baseModifier, scale.dp(12)));
                sr1 similarRowModifier = vp1.E(qr2.c(baseModifier), vp1.N(composer));
                float cardSpacing = scale.dp(14);
                qi2 similarRowPolicy = pi2.a(new te(cardSpacing, new id(1, (byte) 0)), alignTop, composer, 0);
                int similarRowKey = Long.hashCode(ra1.B(composer));
                u32 similarRowLocals = composer.B();
                sr1 similarRowMaterialized = hz1.Z(composer, similarRowModifier);
                wy similarRowFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(similarRowFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), similarRowPolicy);
                z91.z(composer, lx.f(), similarRowLocals);
                h92.v(composer, similarRowKey, composer, composer, similarRowMaterialized);
                composer.c0(-45896441);
                // Each item stores its own click object in the composer's slots in list order. A
                // click object is rebuilt when the holder, the item or the synopsis holder
                // changes.
                for (SimilarItem item : (List<SimilarItem>) getDetailsState(detailsHolder).getSimilar()) {
                    boolean itemClickChanged = composer.changed(detailsHolder) | composer.changed(item) | composer.changed(synopsisExpanded);
                    Object onItemClick = composer.rememberedValue();
                    if (itemClickChanged || onItemClick == empty) {
                        onItemClick = new SimilarItemClickAction(item, detailsHolder, synopsisExpanded, 0);
                        composer.updateRememberedValue(onItemClick);
                    }
                    // 0x180 fills the width slot, so 78 is not checked. Defaults 0 keeps 78, which
                    // gives a poster height of 113.
                    SimilarItemCard(item, scale, 78, (Function0) onItemClick, composer, dirty & 0x70 | 0x180, 0);
                }
                composer.u();
                composer.t();
                composer.t();
            } else {
                composer.c0(-1778022997);
            }
            composer.u();
            composer.t();
            // Series with similar items get an overlay panel, shown only outside fullscreen, that
            // is drawn after the column closes.
            if (!isLoading(fullscreenState) && isSeries && !getDetailsState(detailsHolder).getSimilar().isEmpty()) {
                composer.c0(1479504648);
                boolean listFocusedKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
                Object listFocusedValue = composer.rememberedValue();
                if (listFocusedKeyChanged || listFocusedValue == empty) {
                    listFocusedValue = aa1.v(Boolean.FALSE);
                    composer.updateRememberedValue(listFocusedValue);
                }
                ChannelListState listFocusedState = (ChannelListState) listFocusedValue;
                boolean panelExpandedKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
                Object panelExpandedValue = composer.rememberedValue();
                if (panelExpandedKeyChanged || panelExpandedValue == empty) {
                    panelExpandedValue = aa1.v(Boolean.FALSE);
                    composer.updateRememberedValue(panelExpandedValue);
                }
                ChannelListState panelExpandedState = (ChannelListState) panelExpandedValue;
                // The panel counts as raised while the list has focus or the user has expanded it.
                // Either condition alone sends the animation target to 0.
                boolean panelRaised = isListFocused(listFocusedState) || ((Boolean) panelExpandedState.getValue()).booleanValue();
                // collapsedOffset is 190 scaled units converted to pixels through the value read
                // from LocalDensity, matching the pixel-based animation it feeds.
                float collapsedOffset = composer.consume(CompositionLocals.DENSITY).toPx(scale.dp(190));
                // The panel slides up when focused or expanded, otherwise rests lowered
                State animatedOffset = FloatAnimations.animate(panelRaised ? 0.0F : collapsedOffset, "detailsOverlayOffsetPx", composer);
                boolean dragOffsetKeyChanged = composer.changedInt(getDetailsState(detailsHolder).getId());
                Object dragOffsetValue = composer.rememberedValue();
                if (dragOffsetKeyChanged || dragOffsetValue == empty) {
                    dragOffsetValue = aa1.v(null);
                    composer.updateRememberedValue(dragOffsetValue);
                }
                ChannelListState dragOffsetState = (ChannelListState) dragOffsetValue;
                // While a drag value is stored it overrides the animated offset. Once the holder
                // holds null again, the animation value is used.
                Float dragOffset = getNullableFloat(dragOffsetState);
                float panelOffset;
                if (dragOffset != null) {
                    panelOffset = dragOffset;
                } else {
                    panelOffset = getFloatValue(animatedOffset);
                }
                sr1 panelAlign = qr2.c(boxScope.a(a4.r));
                boolean offsetChanged = composer.changedFloat(panelOffset);
                Object offsetBlock = composer.rememberedValue();
                if (offsetChanged || offsetBlock == empty) {
                    // PanelOffsetLambda captures the current offset as a float, so it is rebuilt
                    // whenever that float changes. For example, this happens on every animation
                    // frame that yields a new value.
                    offsetBlock = new PanelOffsetLambda(0, panelOffset);
                    composer.updateRememberedValue(offsetBlock);
                }
                sr1 offsetModifier = in1.r(hz1.b0(panelAlign, (Function1) offsetBlock));
                boolean listFocusedChanged = composer.changed(listFocusedState);
                Object onListFocus = composer.rememberedValue();
                if (listFocusedChanged || onListFocus == empty) {
                    // StateSetterCallback on listFocusedState feeds isListFocused, which in turn
                    // raises the panel.
                    onListFocus = new StateSetterCallback(listFocusedState, 3);
                    composer.updateRememberedValue(onListFocus);
                }
                sr1 panelFocusTracked = z40.B(offsetModifier, (Function1) onListFocus);
                t12[] panelStops = new t12[3];
                // The panel fades in from nu.f at its top edge to the full background color at
                // 1.0, passing through the background at 0.9 at a quarter of its height.
                panelStops[0] = qa1.J(0.0F, nu.a(nu.f));
                panelStops[1] = qa1.J(0.25F, nu.a(nu.c(0.9F, AppColors.background())));
                panelStops[2] = qa1.J(1.0F, nu.a(AppColors.background()));
                sr1 panelModifier = hz1.t(panelFocusTracked, k92.s(panelStops), null, 6);
                fv panelPolicy = dv.a(arrangeTop, alignStart, composer, 0);
                int panelKey = Long.hashCode(ra1.B(composer));
                u32 panelLocals = composer.B();
                sr1 panelMaterialized = hz1.Z(composer, panelModifier);
                wy panelFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(panelFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), panelPolicy);
                z91.z(composer, lx.f(), panelLocals);
                h92.v(composer, panelKey, composer, composer, panelMaterialized);
                sr1 handleArea = qr2.d(qr2.c(baseModifier), scale.dp(24));
                Integer handleKey = getDetailsState(detailsHolder).getId();
                // PanelDragHandler receives the current offset, the drag holder, the collapsed
                // offset and the expanded holder. Its change check covers all four, so it always
                // starts from the offset shown in this pass.
                boolean dragChanged = composer.changed(dragOffsetState) | composer.changedFloat(panelOffset) | composer.changed(panelExpandedState)
                        | composer.changedFloat(collapsedOffset);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new PanelDragHandler(panelOffset, dragOffsetState, collapsedOffset, panelExpandedState);
                    composer.updateRememberedValue(dragHandler);
                }
                // The pointer input on the handle area is keyed on the entry id. The handle is a
                // bar of 36 by 4 scaled units with a background at 0.5 alpha.
                sr1 dragModifier = PointerInputs.pointerInput(handleArea, handleKey, (PointerInputEventHandler) dragHandler);
                sn1 handlePolicy = zm.d(alignCenter, false);
                int handleCompositeKey = Long.hashCode(ra1.B(composer));
                u32 handleLocals = composer.B();
                sr1 handleMaterialized = hz1.Z(composer, dragModifier);
                wy handleFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(handleFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), handlePolicy);
                z91.z(composer, lx.f(), handleLocals);
                h92.v(composer, handleCompositeKey, composer, composer, handleMaterialized);
                sr1 handleShape = hz1.F(oo1.e(4, scale, qr2.i(baseModifier, scale.dp(36))), ji2.a());
                zm.a(hz1.v(nu.c(0.5F, AppColors.textSecondary()), handleShape), composer, 0);
                composer.t();
                sr1 panelContentModifier = k6.Y(k6.X(baseModifier, scale.dp(24), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                        scale.dp(8), 7);
                fv panelContentPolicy = dv.a(arrangeTop, alignStart, composer, 0);
                int panelContentKey = Long.hashCode(ra1.B(composer));
                u32 panelContentLocals = composer.B();
                sr1 panelContentMaterialized = hz1.Z(composer, panelContentModifier);
                wy panelContentFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(panelContentFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), panelContentPolicy);
                z91.z(composer, lx.f(), panelContentLocals);
                z91.w(composer, panelContentKey, lx.c());
                z91.y(composer, lx.a());
                z91.z(composer, lx.e(), panelContentMaterialized);
                long panelTitleColor = AppColors.textPrimary();
                long panelTitleSize = scale.sp(15);
                vr0 panelTitleWeight = s73.D();
                // The panel title doubles as a toggle built on panelExpandedState. It is rebuilt
                // only when that holder instance changes.
                boolean panelExpandedChanged = composer.changed(panelExpandedState);
                Object togglePanel = composer.rememberedValue();
                if (panelExpandedChanged || togglePanel == empty) {
                    togglePanel = new BooleanStateAction(panelExpandedState, 14);
                    composer.updateRememberedValue(togglePanel);
                }
                w23.b("Voc\u00ea tamb\u00e9m pode gostar", w71.y(baseModifier, scale, null, false, false, (Function0) togglePanel, 30),
                        panelTitleColor, panelTitleSize, panelTitleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572870, 0, 262056);
                e81.d(composer, qr2.d(baseModifier, scale.dp(12)));
                sr1 panelRowModifier = vp1.E(qr2.c(baseModifier), vp1.N(composer));
                float panelCardSpacing = scale.dp(14);
                qi2 panelRowPolicy = pi2.a(new te(panelCardSpacing, new id(1, (byte) 0)), alignTop, composer, 0);
                int panelRowKey = Long.hashCode(ra1.B(composer));
                u32 panelRowLocals = composer.B();
                sr1 panelRowMaterialized = hz1.Z(composer, panelRowModifier);
                wy panelRowFactory = lx.b();
                composer.g0();
                if (composer.F()) {
                    composer.l(panelRowFactory);
                } else {
                    composer.p0();
                }
                z91.z(composer, lx.d(), panelRowPolicy);
                z91.z(composer, lx.f(), panelRowLocals);
                h92.v(composer, panelRowKey, composer, composer, panelRowMaterialized);
                composer.c0(-1096595326);
                // Same per-item click pattern as the inline row, except that the action is built
                // with 1 instead of 0 as its last argument.
                for (SimilarItem item : (List<SimilarItem>) getDetailsState(detailsHolder).getSimilar()) {
                    boolean itemClickChanged = composer.changed(detailsHolder) | composer.changed(item) | composer.changed(synopsisExpanded);
                    Object onItemClick = composer.rememberedValue();
                    if (itemClickChanged || onItemClick == empty) {
                        onItemClick = new SimilarItemClickAction(item, detailsHolder, synopsisExpanded, 1);
                        composer.updateRememberedValue(onItemClick);
                    }
                    // Width 0 is passed with defaults 4, so SimilarItemCard replaces it with 110
                    // and the poster is 160 high.
                    SimilarItemCard(item, scale, 0, (Function0) onItemClick, composer, dirty & 0x70, 4);
                }
                composer.u();
                composer.t();
                e81.d(composer, qr2.d(baseModifier, scale.dp(16)));
                composer.t();
                composer.t();
            } else {
                composer.c0(1444215829);
            }
            composer.u();
            composer.t();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs to be restarted. Otherwise ScreenSectionRestart
        // receives the original arguments and changed, and is handed to the scope through e().
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.e(new ScreenSectionRestart(detailsState, scale, onBack, changed, 6));
        }
    }

    /**
     * Casts the holder's value. If the holder carries anything other than a DetailsUiState, a
     * ClassCastException is thrown.
     */
    public static final DetailsUiState getDetailsState(ChannelListState state) {
        return (DetailsUiState) state.getValue();
    }

    /**
     * Goes through Number, so any numeric value the State holds is accepted and converted to
     * float.
     */
    public static final float getFloatValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Returns null when no drag is in progress. That null is what makes DetailsContent fall back
     * to the animated offset.
     */
    public static final Float getNullableFloat(ChannelListState state) {
        return (Float) state.getValue();
    }

    /**
     * Works only on e22 instances, because any other nt1 fails the cast. The value is read through
     * j().
     */
    public static final int getSelectedIndex(nt1 state) {
        return ((e22) state).j();
    }

    /**
     * Unboxes the holder's value to boolean. A null value throws a NullPointerException, so the
     * holders read through this and the other boolean helpers must be created with a non-null
     * Boolean, as DetailsContent does.
     */
    public static final boolean isFocused(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isListFocused(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    /**
     * DetailsContent uses this for the extension holder. It returns whatever String the holder
     * carries, including null.
     */
    public static final String getEpisodePosterUrl(ChannelListState state) {
        return (String) state.getValue();
    }

    /**
     * Returns null until an episode has been selected. DetailsContent then picks an episode from
     * the season map.
     */
    public static final Episode getEpisodeValue(ChannelListState state) {
        return (Episode) state.getValue();
    }

    public static final boolean isVideoReady(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    public static final String getSavedValue(ChannelListState state) {
        return (String) state.getValue();
    }

    public static final boolean isLoading(ChannelListState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows the episodes of one season in a lazy column and scrolls to the playing episode. Every
     * row gets the season, series title, playing id, click callback and scale.
     */
    public static final void EpisodeList(List episodes, int season, String seriesTitle, String playingEpisodeId,
            Function1 onEpisodeClick, Dimens scale, sr1 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-978216056);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(episodes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slots follow the argument order: season at bits 4 to 6, title at 7 to 9, playing id
        // at 10 to 12, click at 13 to 15 and scale at 16 to 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(season) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(seriesTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playingEpisodeId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEpisodeClick) ? 16384 : 8192;
        }
        // Bits 19 to 20 are always set for the modifier slot, so the modifier is never checked
        // against the composer. Scale is checked only when the caller left its slot at zero.
        int allDirty = 0x180000 | ((0x30000 & changed) == 0 ? dirty | (composer.changed(scale) ? 131072 : 65536) : dirty);
        sr1 usedModifier;
        // 599186 is 0x92492, the unchanged marker in each of the seven slots with bit 0 clear.
        // Only that combination makes the second argument false.
        if (composer.shouldExecute(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            ListState listState = ListStateKt.rememberListState(composer);
            boolean episodesChanged = composer.changedInstance(episodes);
            int playingFlags = allDirty & 0x1c00;
            // playingFlags equal to 2048 means the playing id slot holds the changed marker. The
            // scroll effect is rebuilt when the list instance, the playing id or the list state
            // changes.
            boolean scrollChanged = episodesChanged | playingFlags == 2048 | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            zo empty = px.a;
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new EpisodeScrollEffect(episodes, listState, playingEpisodeId, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // Scrolls to the playing episode when it or the list changes
            hz1.i(playingEpisodeId, episodes, (Function2) scrollEffect, composer);
            float spacing = scale.dp(10);
            te arrangement = new te(spacing, new id(1, (byte) 0));
            // Each term reads one slot's changed marker: 131072 for scale, 16384 for the click,
            // 256 for the title and 32 for the season. The list checks the instance directly. A
            // change in any argument the row content captures rebuilds it.
            boolean contentChanged = composer.changedInstance(episodes) | playingFlags == 2048 | (0x70000 & allDirty) == 131072
                    | (0xe000 & allDirty) == 16384 | (allDirty & 0x380) == 256 | (allDirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                EpisodeListContent rowContent = new EpisodeListContent(episodes, playingEpisodeId, scale, onEpisodeClick, seriesTitle, season);
                composer.updateRememberedValue(rowContent);
                content = rowContent;
            }
            Function1 listContent = (Function1) content;
            pr1 baseModifier = pr1.a;
            FlowBuilder.LazyColumn(baseModifier, listState, null, arrangement, null, null, false, null, listContent, composer,
                    allDirty >> 18 & 0xe, 492);
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries usedModifier and the original changed bits.
            scope.d = new ActionWrapper(episodes, season, seriesTitle, playingEpisodeId, onEpisodeClick, scale,
                    (Modifier2) usedModifier, changed);
        }
    }

    /**
     * Draws a rounded clickable row with an icon and a label. selected switches both its
     * background and its content color to the highlight pair.
     */
    public static final void ActionButton(String label, IconVector icon, Dimens scale, boolean selected, sr1 modifier,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1209598849);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        // Bit 8 of defaults means selected was left to its default. Its slot is then filled with
        // 0xc00, and selected is forced to false once the branch runs.
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(selected) ? 2048 : 1024;
        }
        // 0x6000 fills the modifier slot, so the modifier is never checked. onClick at bits 16 to
        // 18 is checked only when the caller left that slot empty.
        int withModifier = dirty | 0x6000;
        int allDirty = (0x30000 & changed) == 0 ? withModifier | (composer.changedInstance(onClick) ? 131072 : 65536) : withModifier;
        sr1 usedModifier;
        // 74898 is 0x12492, the unchanged marker in all six slots with bit 0 clear.
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            ol centerVertically = a4.v;
            ii2 shape = ji2.b(scale.dp(8));
            pr1 baseModifier = pr1.a;
            sr1 clipped = h92.i(scale, 8, w71.y(baseModifier, scale, shape, false, false, onClick, 28));
            // The background uses the highlight color when selected and the surface color
            // otherwise. The row is built with padding values of 7 and scale.dp(12).
            sr1 padded = h92.h(7, scale, hz1.u(clipped, selected ? AppColors.highlight() : AppColors.surface(), z40.k),
                    scale.dp(12));
            qi2 rowPolicy = pi2.a(ra1.l, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            u32 rowLocals = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, padded);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, lx.e, rowPolicy);
            z91.z(composer, lx.d, rowLocals);
            z91.w(composer, rowKey, lx.f);
            z91.y(composer, lx.g);
            z91.z(composer, lx.c, rowMaterialized);
            // Icon and text share one content color, onHighlight when selected and textPrimary
            // otherwise, so they always contrast with the background chosen above.
            long contentColor = selected ? AppColors.onHighlight() : AppColors.textPrimary();
            // Swaps slots to match the icon call's argument order. The label slot moves from bits
            // 1 to 3 up to bits 4 to 6, and the icon slot moves down, so a changed label (4)
            // becomes 32 and a changed icon (32) becomes 4.
            IconViews.icon(icon, label, qr2.d(qr2.i(baseModifier, scale.dp(14)), scale.dp(14)), contentColor, composer,
                    allDirty << 3 & 0x70 | allDirty >> 3 & 0xe, 0);
            e81.d(composer, qr2.i(baseModifier, scale.dp(5)));
            // The label slot stays in place because the label is also the text call's first
            // argument.
            w23.b(label, null, selected ? AppColors.onHighlight() : AppColors.textPrimary(), scale.sp(12), vr0.r, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, allDirty & 0xe | 0x180000, 0, 262058);
            composer.q(true);
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new DetailsActionButtonRestart(label, icon, scale, selected, usedModifier, onClick, changed, defaults, 0);
        }
    }

    /**
     * Draws one clickable similar-item card made of a poster box, an optional rating badge and a
     * name below. width is in design units and is scaled through scale.dp.
     */
    public static final void SimilarItemCard(SimilarItem item, Dimens scale, int width, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1972631464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(scale) ? 32 : 16;
        }
        // Bit 4 of defaults means width was left to its default. Its slot is filled with 0x180 and
        // width becomes 110 inside the branch.
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, the unchanged marker for all four checked slots with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (widthDefault != 0) {
                width = 110;
            }
            // Poster keeps a 110:160 ratio
            int height = width * 160 / 110;
            // With width 78 the height is 78*160/110 = 12480/110 = 113 after integer division.
            // With the default 110 it is exactly 160.
            float widthDp = scale.dp(width);
            pr1 baseModifier = pr1.a;
            sr1 cardModifier = w71.y(qr2.i(baseModifier, widthDp), scale, null, false, false, onClick, 26);
            fv columnPolicy = dv.a(ra1.n, a4.x, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            u32 columnLocals = composer.m();
            sr1 columnMaterialized = hz1.Z(composer, cardModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            mb setPolicy = lx.e;
            z91.z(composer, setPolicy, columnPolicy);
            mb setLocals = lx.d;
            z91.z(composer, setLocals, columnLocals);
            mb setCompositeKey = lx.f;
            z91.w(composer, columnKey, setCompositeKey);
            o5 initNode = lx.g;
            z91.y(composer, initNode);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, columnMaterialized);
            // The poster box gets the scaled width and height, a shape of scale.dp(8), and the
            // surface color as background, so a card without a poster still shows a filled box.
            sr1 posterClip = hz1.F(oo1.e(height, scale, qr2.i(baseModifier, scale.dp(width))), ji2.b(scale.dp(8)));
            long surface = AppColors.surface();
            c11 rectShape = z40.k;
            sr1 posterModifier = hz1.u(posterClip, surface, rectShape);
            pl alignTopStart = a4.l;
            sn1 posterPolicy = zm.d(alignTopStart, false);
            int posterKey = Long.hashCode(composer.T);
            u32 posterLocals = composer.m();
            sr1 posterMaterialized = hz1.Z(composer, posterModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, posterPolicy);
            z91.z(composer, setLocals, posterLocals);
            h92.s(posterKey, composer, setCompositeKey, composer, initNode);
            z91.z(composer, setModifier, posterMaterialized);
            a4 boxScope = a4.B;
            String poster = item.getPoster();
            // The image is drawn only for a non-null poster for which ww2.f0 is false, and the
            // item name is passed as its description.
            if (poster != null && !ww2.f0(poster)) {
                composer.c0(-282137829);
                w71.a(item.getPoster(), item.getName(), qr2.c, ImageScaling.CROP, composer, 1573248, 4024);
            } else {
                composer.c0(-331260026);
            }
            composer.q(false);
            // The star badge is drawn in the poster's top start corner only when the item has a
            // rating.
            if (item.getRating() != null) {
                composer.c0(-281826496);
                sr1 badgeModifier = h92.h(2, scale,
                        hz1.u(h92.i(scale, 5, k6.V(boxScope.a(alignTopStart), scale.dp(6))), AppColors.highlight(),
                                rectShape),
                        scale.dp(5));
                sn1 badgePolicy = zm.d(alignTopStart, false);
                int badgeKey = Long.hashCode(composer.T);
                u32 badgeLocals = composer.m();
                sr1 badgeMaterialized = hz1.Z(composer, badgeModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.p0();
                }
                z91.z(composer, setPolicy, badgePolicy);
                z91.z(composer, setLocals, badgeLocals);
                h92.s(badgeKey, composer, setCompositeKey, composer, initNode);
                z91.z(composer, setModifier, badgeMaterialized);
                w23.b(h92.m("\u2605 ", item.getRating()), null, AppColors.onHighlight(), scale.sp(10), vr0.r, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                composer.q(true);
            } else {
                composer.c0(-331260026);
            }
            composer.q(false);
            composer.q(true);
            e81.d(composer, qr2.d(baseModifier, scale.dp(6)));
            // The name is placed under the poster after a gap of scale.dp(6).
            w23.b(item.getName(), null, AppColors.textPrimary(), scale.sp(11), vr0.q, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 1572864, 24960, 241578);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SimilarItemCardRestart(item, scale, width, onClick, changed, defaults);
        }
    }

    /**
     * Shows the current season in a pill that opens a menu listing seasons. The menu items receive
     * onSelect and the expanded holder.
     */
    public static final void SeasonDropdown(List seasons, int selectedSeason, Function1 onSelect, Dimens scale, Composer composer,
            int changed) {
        composer.startRestartGroup(303132022);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(seasons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedSeason) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The expanded holder has no key, so it lives as long as this call site does. An open
            // menu stays open across season changes until it is dismissed.
            Object expandedValue = composer.rememberedValue();
            zo empty = px.a;
            if (expandedValue == empty) {
                expandedValue = aa1.v(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            ChannelListState expandedState = (ChannelListState) expandedValue;
            sn1 boxPolicy = zm.d(a4.l, false);
            int boxKey = Long.hashCode(composer.T);
            u32 boxLocals = composer.m();
            pr1 baseModifier = pr1.a;
            sr1 boxMaterialized = hz1.Z(composer, baseModifier);
            wy factory = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            mb setPolicy = lx.e;
            z91.z(composer, setPolicy, boxPolicy);
            mb setLocals = lx.d;
            z91.z(composer, setLocals, boxLocals);
            mb setCompositeKey = lx.f;
            z91.w(composer, boxKey, setCompositeKey);
            o5 initNode = lx.g;
            z91.y(composer, initNode);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, boxMaterialized);
            ol centerVertically = a4.v;
            ii2 pillShape = ji2.a();
            // Built only once, with no key. That holds because expandedState is never replaced
            // within this group, so the action stays bound to the right holder.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new BooleanStateAction(expandedState, 11);
                composer.updateRememberedValue(openMenu);
            }
            sr1 clipped = hz1.F(w71.y(baseModifier, scale, pillShape, false, false, (Function0) openMenu, 28), ji2.a());
            long surface = AppColors.surface();
            c11 rectShape = z40.k;
            sr1 padded = h92.h(8, scale, hz1.u(clipped, surface, rectShape), scale.dp(16));
            qi2 rowPolicy = pi2.a(ra1.l, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            u32 rowLocals = composer.m();
            sr1 rowMaterialized = hz1.Z(composer, padded);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            z91.z(composer, setPolicy, rowPolicy);
            z91.z(composer, setLocals, rowLocals);
            h92.s(rowKey, composer, setCompositeKey, composer, initNode);
            z91.z(composer, setModifier, rowMaterialized);
            // For example, selectedSeason 3 shows "Temporada 3".
            w23.b("Temporada " + selectedSeason, null, AppColors.textPrimary(), scale.sp(13), vr0.r, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 0, 262058);
            e81.d(composer, qr2.i(baseModifier, scale.dp(6)));
            // The arrow icon is built once and cached
            IconVector arrowIcon = in1.k;
            // The icon is built on first use and stored in in1.k, and every later call reuses it.
            // Its path runs from (7,10) to (12,15) and on to (17,10) inside a 24 by 24 box,
            // followed by t22.c.
            if (arrowIcon == null) {
                s41 builder = new s41("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                vt2 fill = new vt2(nu.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new MoveToStep(7.0F, 10.0F));
                pathNodes.add(new RelativeLineToStep(5.0F, 5.0F));
                pathNodes.add(new RelativeLineToStep(5.0F, -5.0F));
                pathNodes.add(t22.c);
                s41.a(builder, pathNodes, fill);
                arrowIcon = builder.b();
                in1.k = arrowIcon;
            }
            long arrowTint = AppColors.textPrimary();
            IconViews.icon(arrowIcon, null, qr2.g(baseModifier, scale.dp(18)), arrowTint, composer, 48, 0);
            composer.q(true);
            // Read on every pass, so the menu opens or closes as soon as the holder changes.
            boolean expanded = (Boolean) expandedState.getValue();
            Object dismissMenu = composer.rememberedValue();
            // Built once for the same reason as openMenu.
            if (dismissMenu == empty) {
                dismissMenu = new BooleanStateAction(expandedState, 12);
                composer.updateRememberedValue(dismissMenu);
            }
            DropdownMenus.a(expanded, (Function0) dismissMenu, hz1.u(baseModifier, AppColors.surface(), rectShape), 0L, null, null, null,
                    0L, 0.0F, m81.H(1136104491, new SeasonMenuItems(seasons, selectedSeason, scale, onSelect, expandedState), composer),
                    composer, 48);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SeasonDropdownRestart(seasons, selectedSeason, onSelect, scale, changed, 1);
        }
    }

    /**
     * Fills id, title, type, cover and rating from the watch-history entry, and passes fixed
     * values for the remaining constructor arguments.
     */
    public static final DetailsUiState toDetailsUiState(WatchHistory.Entry entry) {
        return new DetailsUiState(entry.getId(), entry.getTitle(), entry.getType(), entry.getCover(), null, null,
                entry.getRating(), true, false, 288, null);
    }
}
