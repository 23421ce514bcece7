/*
 * Draws a match announcement as restartable composables. renderMatchCard remembers a state holder,
 * starts LoadLatestMatch against it and shows nothing until the holder contains a Game. It then
 * draws a dimmed full-size overlay centring a card: a heading, the description, a row with two
 * team badges around a score, a status line, and two buttons. renderTeamBadge draws a fixed-size
 * square logo above the team name, and the card calls it once per team. Each method stores a scope
 * object with its arguments after endRestartGroup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MatchComposables {
    private static final long CHECK_INTERVAL_MS = 20_000L;

    /**
     * Bits in n follow the changed-flag layout, with two bits per parameter in argument order:
     * teamName at 0x6, logoUrl at 0x30, scale at 0x180 and modifier at 0xc00.
     */
    public static final void renderTeamBadge(String teamName, String logoUrl, Dimens scale, sr1 modifier, Composer composer, int n) {
        Integer badgeSize = 40;
        composer.startRestartGroup(836968875);
        // Mark which parameters changed since the last composition
        int dirty;
        // When the caller left a parameter's slot at zero, composer.changed fills it in: the
        // higher bit (4, 32, 256, 2048) means changed and the lower bit (2, 16, 128, 1024) means
        // unchanged.
        if ((n & 6) == 0) {
            dirty = (composer.changed(teamName) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composer.changed(logoUrl) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the unchanged bit of each parameter. If all four report
        // unchanged, the masked value is 2 | 16 | 128 | 1024 = 1170 and the body may be skipped,
        // which leads to skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            nl verticalAlignment = a4.y;
            // Builds the row that stacks the logo box above the name. The same five-step setter
            // sequence (measure policy, local map, key hash, composite key hash, modifier) repeats
            // for each nested layout in this file.
            fv rowPolicy = dv.a(ra1.n, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            u32 rowLocalMap = composer.m();
            sr1 rowModifier = hz1.Z(composer, modifier);
            wy constructor = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, rowPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, rowLocalMap);
            Integer rowKey = rowKeyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, rowKey, setKeyHash);
            o5 setCompositeKeyHash = lx.g;
            z91.y(composer, setCompositeKeyHash);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, rowModifier);
            // The box is a square: badgeSize (40) goes through scale.dp for both width and
            // height.
            float size = scale.dp(badgeSize);
            pr1 base = pr1.a;
            sr1 boxModifier = qr2.d(qr2.i(base, size), scale.dp(badgeSize));
            sn1 boxPolicy = zm.d(a4.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            u32 boxLocalMap = composer.m();
            sr1 boxMaterialized = hz1.Z(composer, boxModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, boxPolicy);
            z91.z(composer, setLocalMap, boxLocalMap);
            h92.s(boxKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, boxMaterialized);
            // The two branches use different group keys, so having a logo and not having one give
            // separate slot groups. Without a logo, only the empty square is laid out.
            if (!ww2.f0(logoUrl)) {
                composer.c0(426526364);
                // Repacks the flags for the callee's argument order. dirty >> 3 & 0xe moves
                // logoUrl's bits from 0x30 into the first slot, so 32 becomes 4. dirty << 3 & 0x70
                // moves teamName's bits from 0x6 into the second slot.
                w71.a(logoUrl, teamName, qr2.c, ImageScaling.FIT, composer, dirty >> 3 & 0xe | 0x180180 | dirty << 3 & 0x70, 4024);
            } else {
                composer.c0(419153107);
            }
            composer.q(false);
            composer.q(true);
            e81.d(composer, qr2.d(base, scale.dp(6)));
            // dirty & 0xe passes teamName's own flags unchanged, since the name is also the first
            // argument here.
            w23.b(teamName, null, AppColors.getTextPrimary(), scale.sp(12), vr0.q, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x180000, 24960, 240554);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no scope is stored. Otherwise the scope
        // keeps the original arguments and n.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new TeamBadgeScope(teamName, logoUrl, scale, modifier, n, 2);
        }
    }

    public static final void renderMatchCard(Dimens scale, Function1 onClick, Composer composer, int n) {
        Integer buttonText = 13;
        Integer medium = 16;
        Integer small = 12;
        Integer gap = 10;
        composer.startRestartGroup(-1619183588);
        // Only scale's flags are filled in from composer.changed. onClick's bits come from n as
        // given.
        int dirty = n | (composer.changed(scale) ? 4 : 2);
        RestartScope scope;
        MatchCardScope restart;
        // The body runs unless the bits under 0x13 equal 18, which is scale unchanged (2) plus the
        // caller's unchanged bit for onClick (16) with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The first composition finds the empty marker and stores a new holder from
            // aa1.v(null). Later compositions get the same holder back, so the loaded match
            // survives recomposition.
            Object stateSlot = composer.rememberedValue();
            zo empty = px.a;
            if (stateSlot == empty) {
                stateSlot = aa1.v(null);
                composer.updateRememberedValue(stateSlot);
            }
            ChannelListState matchState = (ChannelListState) stateSlot;
            Object loaderSlot = composer.rememberedValue();
            // The loader is remembered too, so the effect below always receives the same function
            // object.
            if (loaderSlot == empty) {
                loaderSlot = new LoadLatestMatch(matchState, null);
                composer.updateRememberedValue(loaderSlot);
            }
            // Keying the effect on Unit.INSTANCE gives it a constant key, so LoadLatestMatch is
            // not restarted on recomposition.
            hz1.h(composer, (Function2) loaderSlot, Unit.INSTANCE);
            Game match = (Game) matchState.getValue();
            // Nothing is drawn until a match has been loaded
            if (match == null) {
                // Even on this early exit the restart group has to be closed and a scope stored,
                // so the card recomposes once the state holder fills.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MatchCardScope(n, 1, onClick, scale);
                    scope.d = restart;
                    return;
                }
                return;
            }
            gn0 fillMax = qr2.c;
            // Black at 75% alpha makes a translucent backdrop over the full available size.
            long dimColor = nu.c(0.75F, nu.b);
            c11 rectangle = z40.k;
            sr1 overlay = hz1.u(fillMax, dimColor, rectangle);
            pl center = a4.p;
            sn1 overlayPolicy = zm.d(center, false);
            int overlayKeyHash = Long.hashCode(composer.T);
            u32 overlayLocalMap = composer.m();
            sr1 overlayMaterialized = hz1.Z(composer, overlay);
            wy constructor = lx.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            mb setMeasurePolicy = lx.e;
            z91.z(composer, setMeasurePolicy, overlayPolicy);
            mb setLocalMap = lx.d;
            z91.z(composer, setLocalMap, overlayLocalMap);
            Integer overlayKey = overlayKeyHash;
            mb setKeyHash = lx.f;
            z91.w(composer, overlayKey, setKeyHash);
            o5 setCompositeKeyHash = lx.g;
            z91.y(composer, setCompositeKeyHash);
            mb setModifier = lx.c;
            z91.z(composer, setModifier, overlayMaterialized);
            float cardWidth = scale.dp(340);
            pr1 base = pr1.a;
            // The card is 340 scaled dp wide, padded by medium (16) and given a rounded accent
            // background with corner value 24.
            sr1 cardSized = h92.i(scale, medium, qr2.i(base, cardWidth));
            sr1 card = h92.g(24, scale, hz1.u(cardSized, AppColors.getAccentLive(), rectangle));
            nl centerVertically = a4.y;
            fv cardPolicy = dv.a(ra1.n, centerVertically, composer, 48);
            int cardKeyHash = Long.hashCode(composer.T);
            u32 cardLocalMap = composer.m();
            sr1 cardMaterialized = hz1.Z(composer, card);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, cardPolicy);
            z91.z(composer, setLocalMap, cardLocalMap);
            h92.s(cardKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, cardMaterialized);
            // The heading, score and status line each switch on isLive. A match that is not live
            // shows "x" instead of a score and its start time instead of the live status.
            String heading = match.isLive() ? "O jogo come\u00e7ou!" : "O jogo j\u00e1 vai come\u00e7ar!";
            long headingColor = AppColors.getTextPrimary();
            long headingSize = scale.sp(17);
            vr0 bold = vr0.r;
            w23.b(heading, null, headingColor, headingSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
            e81.d(composer, qr2.d(base, scale.dp(4)));
            w23.b(match.getDescription(), null, AppColors.getTextSecondary(), scale.sp(small), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262122);
            e81.d(composer, qr2.d(base, scale.dp(20)));
            ol teamsAlignment = a4.v;
            sr1 teamsModifier = qr2.b(base, 1.0F);
            qi2 teamsPolicy = pi2.a(ra1.l, teamsAlignment, composer, 48);
            int teamsKeyHash = Long.hashCode(composer.T);
            u32 teamsLocalMap = composer.m();
            sr1 teamsMaterialized = hz1.Z(composer, teamsModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, teamsPolicy);
            z91.z(composer, setLocalMap, teamsLocalMap);
            h92.s(teamsKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, teamsMaterialized);
            String homeName = match.getHomeTeam().getName();
            String homeLogo = match.getHomeTeam().getLogoUrl();
            sr1 homeWeight = ri2.a(1.0F);
            // Moves scale's flags into the badge's scale slot. scale changed (4) becomes 256, and
            // unchanged (2) becomes 128. Other bits are masked off, so the badge works out its own
            // flags for the remaining parameters.
            int badgeChanged = dirty << 6 & 0x380;
            renderTeamBadge(homeName, homeLogo, scale, homeWeight, composer, badgeChanged);
            String score = match.isLive() ? match.getHomeTeam().getScore() + " - " + match.getAwayTeam().getScore() : "x";
            long scoreColor = AppColors.getTextPrimary();
            long scoreSize = scale.sp(medium);
            w23.b(score, k6.X(base, scale.dp(gap), 0.0F, 2), scoreColor, scoreSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262056);
            renderTeamBadge(match.getAwayTeam().getName(), match.getAwayTeam().getLogoUrl(), scale, ri2.a(1.0F), composer, badgeChanged);
            composer.q(true);
            e81.d(composer, qr2.d(base, scale.dp(gap)));
            w23.b(match.isLive() ? h92.m("AO VIVO \u00b7 ", match.getLiveStatus()) : match.getStartTime(), null,
                    match.isLive() ? AppColors.getAccentLiveText() : AppColors.getAccentSecondary(), scale.sp(small), bold, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1572864, 0, 262058);
            e81.d(composer, qr2.d(base, scale.dp(22)));
            float buttonGap = scale.dp(gap);
            // Both buttons share the row width through weight 1 and are spaced gap (10) scaled dp
            // apart.
            te buttonArrangement = new te(buttonGap, new ShapeId(1, (byte) 0));
            sr1 buttonsModifier = qr2.b(base, 1.0F);
            qi2 buttonsPolicy = pi2.a(buttonArrangement, a4.u, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.T);
            u32 buttonsLocalMap = composer.m();
            sr1 buttonsMaterialized = hz1.Z(composer, buttonsModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, buttonsPolicy);
            z91.z(composer, setLocalMap, buttonsLocalMap);
            h92.s(buttonsKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, buttonsMaterialized);
            sr1 laterWeight = ri2.a(1.0F);
            ii2 laterShape = ji2.b(scale.dp(gap));
            // Created once with no key, so MatchClickAction keeps the state holder from the first
            // composition. The holder is itself remembered, so this stays consistent.
            Object laterSlot = composer.rememberedValue();
            if (laterSlot == empty) {
                laterSlot = new MatchClickAction(matchState, 20);
                composer.updateRememberedValue(laterSlot);
            }
            sr1 laterButton = k6.X(hz1.u(h92.i(scale, gap, w71.y(laterWeight, scale, laterShape, false, false, (Function0) laterSlot, 28)),
                    AppColors.getButtonSecondary(), rectangle), 0.0F, scale.dp(small), 1);
            sn1 laterPolicy = zm.d(center, false);
            int laterKeyHash = Long.hashCode(composer.T);
            u32 laterLocalMap = composer.m();
            sr1 laterMaterialized = hz1.Z(composer, laterButton);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, laterPolicy);
            z91.z(composer, setLocalMap, laterLocalMap);
            h92.s(laterKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, laterMaterialized);
            w23.b("Assistir depois", null, AppColors.getTextPrimary(), scale.sp(buttonText), bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1572870, 0, 262058);
            composer.q(true);
            sr1 nowWeight = ri2.a(1.0F);
            ii2 nowShape = ji2.b(scale.dp(gap));
            // Unlike the first button, the second button's action is rebuilt whenever the Game
            // instance changes, so MatchCardNav always captures the current match alongside
            // onClick.
            boolean matchChanged = composer.changedInstance(match);
            Object nowSlot = composer.rememberedValue();
            if (matchChanged || nowSlot == empty) {
                nowSlot = new MatchCardNav(onClick, match, matchState, 5);
                composer.updateRememberedValue(nowSlot);
            }
            sr1 nowButton = k6.X(hz1.u(h92.i(scale, gap, w71.y(nowWeight, scale, nowShape, false, false, (Function0) nowSlot, 28)),
                    AppColors.getButtonPrimary(), rectangle), 0.0F, scale.dp(small), 1);
            sn1 nowPolicy = zm.d(center, false);
            int nowKeyHash = Long.hashCode(composer.T);
            u32 nowLocalMap = composer.m();
            sr1 nowMaterialized = hz1.Z(composer, nowButton);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            z91.z(composer, setMeasurePolicy, nowPolicy);
            z91.z(composer, setLocalMap, nowLocalMap);
            h92.s(nowKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
            z91.z(composer, setModifier, nowMaterialized);
            w23.b("Assistir agora", null, AppColors.getOnButtonPrimary(), scale.sp(buttonText), bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1572870, 0, 262058);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The scope stored after a full or skipped pass differs from the early-return one only in
        // its second argument, 2 instead of 1.
        restart = new MatchCardScope(n, 2, onClick, scale);
        scope.d = restart;
    }
}
