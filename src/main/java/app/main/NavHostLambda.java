/*
 * One Function1 used in two roles, chosen by variant. Variant 1 receives a NavGraphBuilder and
 * registers nineteen composable destinations. It builds each screen's content object from the
 * shared host, account, callbacks, scope and drawer, and wraps it in a composable lambda with its
 * own key. Variant 2 receives a LazyListScope and adds one item per element of the stored list,
 * each drawn by a ProfileItemRow. Both variants return Unit, and the casts in each branch match
 * what that variant's constructor stored.
 */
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

/**
 * Registers the navigation graph routes (variant 1) or emits the lazy list items (variant 2).
 */
public final class NavHostLambda extends Lambda implements Function1 {
    /**
     * The fields are shared by both variants. Their names fit variant 1 only; in variant 2,
     * $host holds the item list.
     */
    public final int variant;
    public final Object $host;
    /**
     * In variant 2, $account holds the hasEmptyName state, $posts holds onClick, $scope holds
     * onRemove, $drawer holds onAction and $nav holds onLoadMore. $showProfilePicture carries
     * isEnabled.
     */
    public final Object $account;
    public final boolean $showProfilePicture;
    public final Object $posts;
    public final Object $nav;
    public final Object $scope;
    public final Object $drawer;

    /**
     * Variant for navigation graph destination setup.
     */
    public NavHostLambda(screens.RouteHost host, boolean showProfilePicture, ActiveAccount account, callbacks.PostCallbacks posts, callbacks.ScreenCallbacks nav, kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.DrawerState drawer) {
        super(1);
        this.variant = 1;
        this.$host = host;
        this.$showProfilePicture = showProfilePicture;
        this.$account = account;
        this.$posts = posts;
        this.$nav = nav;
        this.$scope = scope;
        this.$drawer = drawer;
    }

    /**
     * Variant for list item composition.
     */
    public NavHostLambda(List items, androidx.compose.runtime.MutableState hasEmptyName, boolean isEnabled, Function1 onClick, Function1 onRemove, Function1 onAction, Function0 onLoadMore) {
        super(1);
        this.variant = 2;
        this.$host = items;
        this.$account = hasEmptyName;
        this.$showProfilePicture = isEnabled;
        this.$posts = onClick;
        this.$scope = onRemove;
        this.$drawer = onAction;
        this.$nav = onLoadMore;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 1: {
                androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) obj;
                // Throws when the builder is null, before any route is added.
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                screens.RouteHost host = (screens.RouteHost) this.$host;
                boolean     showProfilePicture = this.$showProfilePicture;
                ActiveAccount      account = (ActiveAccount) this.$account;
                callbacks.PostCallbacks posts = (callbacks.PostCallbacks) this.$posts;
                callbacks.ScreenCallbacks nav = (callbacks.ScreenCallbacks) this.$nav;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.$scope;
                androidx.compose.material3.DrawerState drawer = (androidx.compose.material3.DrawerState) this.$drawer;

                // The feed route has no arguments and no deep links, and its content receives
                // every captured value.
                FeedRouteContent feedContent = new FeedRouteContent(host, showProfilePicture, account, posts, nav, scope, drawer);
                // The two empty lists are the argument list and the deep-link list. The null slots
                // leave the remaining optional parameters unset.
                NavGraphBuilderKt.composable(builder, "feed", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-128135505, true, feedContent));

                // A placeholder in the route pattern, such as {profileId}, must match the
                // navArgument name for the value to reach the destination.
                List list = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("profileId", MergedLambdas.PROFILE_ARGUMENT));
                // This PostListRouteContent call takes its arguments in a different order from the other PostListRouteContent
                // routes, with nav second and showProfilePicture last. Keep that order.
                PostListRouteContent profileContent = new PostListRouteContent(host, nav, account, posts, showProfilePicture);
                NavGraphBuilderKt.composable(builder, "profile/{profileId}", list, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-845580826, true, profileContent));

                // follower_list and followed_by_list both declare a pubkey argument, but each uses
                // its own MergedLambdas setup.
                List list2 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("pubkey", MergedLambdas.FOLLOWER_LIST_ARGUMENT));
                // Follower and followed-by share PostListRouteContent and differ only in the final selector, 3
                // and 4. Thread uses 0, hashtag 1, inbox 5 and likes 6, and each route needs its
                // own value.
                PostListRouteContent followersContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 3);
                NavGraphBuilderKt.composable(builder, "follower_list/{pubkey}", list2, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-211281817, true, followersContent));

                List list3 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("pubkey", MergedLambdas.FOLLOWED_BY_LIST_ARGUMENT));
                PostListRouteContent followedByContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 4);
                NavGraphBuilderKt.composable(builder, "followed_by_list/{pubkey}", list3, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(423017192, true, followedByContent));

                // inbox and likes take no arguments and differ from each other only in the
                // selector.
                PostListRouteContent inboxContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 5);
                NavGraphBuilderKt.composable(builder, "inbox", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1057316201, true, inboxContent));

                PostListRouteContent likesContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 6);
                NavGraphBuilderKt.composable(builder, "likes", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1691615210, true, likesContent));

                // search and relay_editor use ItemsRenderer and ParamContentLambda, each with
                // selector 2. Neither of them receives the account.
                ItemsRenderer itemsRenderer = new ItemsRenderer(host, showProfilePicture, posts, nav, 2);
                NavGraphBuilderKt.composable(builder, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1969053077, true, itemsRenderer));

                ParamContentLambda paramContentLambda = new ParamContentLambda(host, posts, nav, 2);
                NavGraphBuilderKt.composable(builder, "relay_editor", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1334754068, true, paramContentLambda));

                // The AccountRouteContent screens are told apart by the middle selector: relay_profile 0, keys
                // 1, settings 2, edit_profile 3, add_account 4.
                AccountRouteContent relayProfileContent = new AccountRouteContent(host, 0, nav);
                // The account screens receive only host and nav, not the account, posts, scope or
                // drawer.
                NavGraphBuilderKt.composable(builder, "relay_profile", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-700455059, true, relayProfileContent));

                AccountRouteContent keysContent = new AccountRouteContent(host, 1, nav);
                NavGraphBuilderKt.composable(builder, "keys", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-66156050, true, keysContent));

                AccountRouteContent settingsContent = new AccountRouteContent(host, 2, nav);
                NavGraphBuilderKt.composable(builder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(32421948, true, settingsContent));

                AccountRouteContent editProfileContent = new AccountRouteContent(host, 3, nav);
                NavGraphBuilderKt.composable(builder, "edit_profile", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(666720957, true, editProfileContent));

                // postId is declared here and again for quote, each time with its own
                // MergedLambdas setup.
                List list4 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("postId", MergedLambdas.THREAD_ARGUMENT));
                PostListRouteContent threadContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 0);
                NavGraphBuilderKt.composable(builder, "thread/{postId}", list4, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1301019966, true, threadContent));

                // reply, post and quote share PostRouteContent with selectors 0, 1 and 2. Only quote takes a
                // postId argument.
                PostRouteContent replyContent = new PostRouteContent(host, showProfilePicture, nav, 0);
                NavGraphBuilderKt.composable(builder, "reply", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1935318975, true, replyContent));

                PostRouteContent postContent = new PostRouteContent(host, showProfilePicture, nav, 1);
                NavGraphBuilderKt.composable(builder, "post", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1725349312, true, postContent));

                List list5 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("postId", MergedLambdas.QUOTE_ARGUMENT));
                PostRouteContent quoteContent = new PostRouteContent(host, showProfilePicture, nav, 2);
                NavGraphBuilderKt.composable(builder, "quote/{postId}", list5, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091050303, true, quoteContent));

                List list6 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("hashtag", MergedLambdas.HASHTAG_ARGUMENT));
                PostListRouteContent hashtagContent = new PostListRouteContent(host, showProfilePicture, account, posts, nav, 1);
                NavGraphBuilderKt.composable(builder, "hashtag/{hashtag}", list6, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-456751294, true, hashtagContent));

                AccountRouteContent addAccountContent = new AccountRouteContent(host, 4, nav);
                NavGraphBuilderKt.composable(builder, "add_account", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(177547715, true, addAccountContent));

                // The deep link is built by applying the ROUTER_DEEP_LINK setup to a fresh builder. Its uri must
                // be set, or registering the graph throws.
                MergedLambdas deepLinkSetup = MergedLambdas.ROUTER_DEEP_LINK;
                // A new builder is filled on each invoke, so every graph build gets its own deep
                // link.
                NavDeepLinkDslBuilder deepLink = new NavDeepLinkDslBuilder();
                deepLinkSetup.invoke(deepLink);
                String uriPattern = deepLink.getUriPattern();
                if ((uriPattern != null ? 1 : 0) == 0) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.".toString());
                }
                // Only the uri pattern read above is copied into this request. The request sets no
                // action and no MIME type.
                NavDeepLink.Builder linkRequest = new NavDeepLink.Builder();
                // The uri is copied into the request before the deep-link list is made from
                // the request.
                if (uriPattern != null) {
                    linkRequest.setUriPattern(uriPattern);
                }
                // router is the only route here with a non-empty deep-link list. It takes no
                // arguments, and its content receives only selector 3 and nav.
                List list7 = CollectionsKt.listOf(linkRequest.build());
                RouterRouteContent routerContent = new RouterRouteContent(3, nav);
                NavGraphBuilderKt.composable(builder, "router", CollectionsKt.emptyList(), list7, null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(811846724, true, routerContent));

                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = (List) this.$host;
                androidx.compose.runtime.MutableState hasEmptyName = (androidx.compose.runtime.MutableState) this.$account;
                boolean     isEnabled = this.$showProfilePicture;
                Function1      onClick = (Function1) this.$posts;
                Function1      onRemove = (Function1) this.$scope;
                Function1      onAction = (Function1) this.$drawer;
                Function0      onLoadMore = (Function0) this.$nav;

                // The count is read once, so the lazy list shows as many items as the list held
                // when this block ran.
                int size = list.size();
                NoContentType contentType = new NoContentType(8, list);
                // The same list is passed twice, once as the list and once as a later argument.
                ProfileItemRow profileItemRow = new ProfileItemRow(list, hasEmptyName, isEnabled, onClick, onRemove, onAction, list, onLoadMore);
                // A single composable lambda instance serves every item. The lazy list invokes it
                // with each item's index.
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, profileItemRow);
                // A null key makes the lazy list key each item by its index, so state kept for an
                // item follows the position, not the element.
                listScope.items(size, null, contentType, (Function4) itemContent);
                return unit;
            }
        }
    }
}
