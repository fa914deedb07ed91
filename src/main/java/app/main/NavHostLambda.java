package app.main;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.profile.list.ProfileItemRow;
import app.ui.ItemsRenderer;
import app.ui3.ParamContentLambda;
import java.util.List;

/**
 * Registers the navigation graph routes (variant 1) or emits the lazy list items (variant 2).
 */
public final class NavHostLambda extends Lambda implements Function1 {
    /**
     * The fields are shared by both variants. Their names fit variant 1 only; in variant 2,
     * $isOnline holds the item list.
     */
    public final int variant;
    public final Object $isOnline;
    public final Object $isActive;
    public final boolean $userPubkey;
    public final Object $onOpenThread;
    public final Object $onOpenProfile;
    public final Object $onOpenVideoFeed;
    public final Object $onOpenComments;

    /**
     * Variant for navigation graph destination setup.
     */
    public NavHostLambda(screens.RouteHost controller, boolean userPubkey, r5.a_2 isActive, callbacks.PostCallbacks onOpenThread, callbacks.ScreenCallbacks onOpenProfile, kotlinx.coroutines.CoroutineScope onOpenVideoFeed, androidx.compose.material3.DrawerState onOpenComments) {
        super(1);
        this.variant = 1;
        this.$isOnline = controller;
        this.$userPubkey = userPubkey;
        this.$isActive = isActive;
        this.$onOpenThread = onOpenThread;
        this.$onOpenProfile = onOpenProfile;
        this.$onOpenVideoFeed = onOpenVideoFeed;
        this.$onOpenComments = onOpenComments;
    }

    /**
     * Variant for list item composition.
     */
    public NavHostLambda(List list, androidx.compose.runtime.MutableState isActive, boolean userPubkey, Function1 onOpenThread, Function1 onOpenVideoFeed, Function1 onOpenComments, Function0 onOpenProfile) {
        super(1);
        this.variant = 2;
        this.$isOnline = list;
        this.$isActive = isActive;
        this.$userPubkey = userPubkey;
        this.$onOpenThread = onOpenThread;
        this.$onOpenVideoFeed = onOpenVideoFeed;
        this.$onOpenComments = onOpenComments;
        this.$onOpenProfile = onOpenProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object  $onOpenComments  = this.$onOpenComments;
        Object  $onOpenVideoFeed = this.$onOpenVideoFeed;
        Object  $onOpenThread    = this.$onOpenThread;
        Object  $onOpenProfile   = this.$onOpenProfile;
        Object  $isActive        = this.$isActive;
        Object  $isOnline        = this.$isOnline;
        switch (i) {
            case 1: {
                androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                screens.RouteHost controller = (screens.RouteHost) $isOnline;
                boolean     userPubkey = this.$userPubkey;
                r5.a_2      isActive = (r5.a_2) $isActive;
                callbacks.PostCallbacks onOpenThread = (callbacks.PostCallbacks) $onOpenThread;
                callbacks.ScreenCallbacks onOpenProfile = (callbacks.ScreenCallbacks) $onOpenProfile;
                kotlinx.coroutines.CoroutineScope onOpenVideoFeed = (kotlinx.coroutines.CoroutineScope) $onOpenVideoFeed;
                androidx.compose.material3.DrawerState onOpenComments = (androidx.compose.material3.DrawerState) $onOpenComments;

                l6.h_2 feedContent = new l6.h_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, onOpenVideoFeed, onOpenComments);
                // The trailing mask is 126 for routes without arguments, 124 when an argument list
                // is passed and 122 when a deep-link list is passed. Keep it in step with which
                // arguments are non-null.
                z7.r_2.Z0(builder, "feed", null, null, new v0.c_2(-128135505, feedContent, true), 126);

                // The argument name must match the placeholder in the route, for example
                // "profileId" in "profile/{profileId}". A mismatch leaves the route argument
                // undeclared.
                List list = f8.r_2.o2(z7.r_2.R3("profileId", z3.g_2.E));
                // This l6.f_2 call takes its arguments in a different order from the other l6.f_2
                // routes, with onOpenProfile second and userPubkey last. Keep that order.
                l6.f_2 profileContent = new l6.f_2(controller, onOpenProfile, isActive, onOpenThread, userPubkey);
                z7.r_2.Z0(builder, "profile/{profileId}", list, null, new v0.c_2(-845580826, profileContent, true), 124);

                List list2 = f8.r_2.o2(z7.r_2.R3("pubkey", z3.g_2.F));
                // Follower and followed-by share l6.f_2 and differ only in the final selector, 3
                // and 4. Thread uses 0, hashtag 1, inbox 5 and likes 6, and each route needs its
                // own value.
                l6.f_2 followersContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 3);
                z7.r_2.Z0(builder, "follower_list/{pubkey}", list2, null, new v0.c_2(-211281817, followersContent, true), 124);

                List list3 = f8.r_2.o2(z7.r_2.R3("pubkey", z3.g_2.G));
                l6.f_2 followedByContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 4);
                z7.r_2.Z0(builder, "followed_by_list/{pubkey}", list3, null, new v0.c_2(423017192, followedByContent, true), 124);

                l6.f_2 inboxContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 5);
                z7.r_2.Z0(builder, "inbox", null, null, new v0.c_2(1057316201, inboxContent, true), 126);

                l6.f_2 likesContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 6);
                z7.r_2.Z0(builder, "likes", null, null, new v0.c_2(1691615210, likesContent, true), 126);

                ItemsRenderer itemsRenderer = new ItemsRenderer(controller, userPubkey, onOpenThread, onOpenProfile, 2);
                z7.r_2.Z0(builder, "search", null, null, new v0.c_2(-1969053077, itemsRenderer, true), 126);

                ParamContentLambda paramContentLambda = new ParamContentLambda(controller, onOpenThread, onOpenProfile, 2);
                z7.r_2.Z0(builder, "relay_editor", null, null, new v0.c_2(-1334754068, paramContentLambda, true), 126);

                // The l6.e_2 screens are told apart by the middle selector: relay_profile 0, keys
                // 1, settings 2, edit_profile 3, add_account 4.
                l6.e_2 relayProfileContent = new l6.e_2(controller, 0, onOpenProfile);
                z7.r_2.Z0(builder, "relay_profile", null, null, new v0.c_2(-700455059, relayProfileContent, true), 126);

                l6.e_2 keysContent = new l6.e_2(controller, 1, onOpenProfile);
                z7.r_2.Z0(builder, "keys", null, null, new v0.c_2(-66156050, keysContent, true), 126);

                l6.e_2 settingsContent = new l6.e_2(controller, 2, onOpenProfile);
                z7.r_2.Z0(builder, "settings", null, null, new v0.c_2(32421948, settingsContent, true), 126);

                l6.e_2 editProfileContent = new l6.e_2(controller, 3, onOpenProfile);
                z7.r_2.Z0(builder, "edit_profile", null, null, new v0.c_2(666720957, editProfileContent, true), 126);

                List list4 = f8.r_2.o2(z7.r_2.R3("postId", z3.g_2.A));
                l6.f_2 threadContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 0);
                z7.r_2.Z0(builder, "thread/{postId}", list4, null, new v0.c_2(1301019966, threadContent, true), 124);

                // reply, post and quote share l6.g_2 with selectors 0, 1 and 2. Only quote takes a
                // postId argument.
                l6.g_2 replyContent = new l6.g_2(controller, userPubkey, onOpenProfile, 0);
                z7.r_2.Z0(builder, "reply", null, null, new v0.c_2(1935318975, replyContent, true), 126);

                l6.g_2 postContent = new l6.g_2(controller, userPubkey, onOpenProfile, 1);
                z7.r_2.Z0(builder, "post", null, null, new v0.c_2(-1725349312, postContent, true), 126);

                List list5 = f8.r_2.o2(z7.r_2.R3("postId", z3.g_2.B));
                l6.g_2 quoteContent = new l6.g_2(controller, userPubkey, onOpenProfile, 2);
                z7.r_2.Z0(builder, "quote/{postId}", list5, null, new v0.c_2(-1091050303, quoteContent, true), 124);

                List list6 = f8.r_2.o2(z7.r_2.R3("hashtag", z3.g_2.C));
                l6.f_2 hashtagContent = new l6.f_2(controller, userPubkey, isActive, onOpenThread, onOpenProfile, 1);
                z7.r_2.Z0(builder, "hashtag/{hashtag}", list6, null, new v0.c_2(-456751294, hashtagContent, true), 124);

                l6.e_2 addAccountContent = new l6.e_2(controller, 4, onOpenProfile);
                z7.r_2.Z0(builder, "add_account", null, null, new v0.c_2(177547715, addAccountContent, true), 126);

                // The deep link is built by applying the D setup to a fresh builder. Its uri must
                // be set, or registering the graph throws.
                z3.g_2 deepLinkSetup = z3.g_2.D;
                t3.v_2 deepLink = new t3.v_2();
                deepLinkSetup.invoke(deepLink);
                String uriPattern = deepLink.b;
                // A missing uri fails here at graph build time, so no route after this point is
                // registered.
                if ((uriPattern != null ? 1 : 0) == 0) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.".toString());
                }
                b4.a_2 linkRequest = deepLink.a;
                // The uri is copied into the request before the deep-link list is made from
                // request.p.
                if (uriPattern != null) {
                    linkRequest.p = uriPattern;
                }
                linkRequest.getClass();
                List list7 = f8.r_2.o2(new androidx.navigation.NavDeepLink(linkRequest.p, null, null));
                x.h_2 routerContent = new x.h_2(3, onOpenProfile);
                // "router" is the only route with a deep link and passes no argument list.
                z7.r_2.Z0(builder, "router", null, list7, new v0.c_2(811846724, routerContent, true), 122);

                return unit;
            }
            // Variant 2 emits one lazy item per list element. The count is read once before
            // emitting, so an empty list emits nothing.
            default: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = (List) $isOnline;
                androidx.compose.runtime.MutableState isActive = (androidx.compose.runtime.MutableState) $isActive;
                boolean     userPubkey = this.$userPubkey;
                Function1      onOpenThread = (Function1) $onOpenThread;
                Function1      onOpenVideoFeed = (Function1) $onOpenVideoFeed;
                Function1      onOpenComments = (Function1) $onOpenComments;
                Function0      onOpenProfile = (Function0) $onOpenProfile;

                int size = list.size();
                r.v_2 itemKey = new r.v_2(8, list);
                // The same list is passed twice, once as the items and once as a later argument.
                ProfileItemRow profileItemRow = new ProfileItemRow(list, isActive, userPubkey, onOpenThread, onOpenVideoFeed, onOpenComments, list, onOpenProfile);
                v0.c_2 itemContent = new v0.c_2(-1091073711, profileItemRow, true);
                listScope.items(size, null, itemKey, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
        }
    }
}
