package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.ui3.ParamContentLambda
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** Image slots and pictures of the screens. */
object Pictures {
    /** An image's placeholder slot: [content] centred in [modifier]. */
    @Composable @JvmStatic fun drawImageSlot(modifier: Modifier, content: @Composable () -> Any?) = Box(modifier, contentAlignment = Alignment.Center) { content() }

    /** A picture's stand-in: [name]'s first letter on a circle coloured after [url]. */
    @Composable @JvmStatic fun renderImage(url: String, name: String, modifier: Modifier = Modifier) =
        Box(modifier.clip(CircleShape).background(Color(0xFF000000.toInt() or url.hashCode())), contentAlignment = Alignment.Center) { Text(name.take(1).uppercase(), color = Color.White) }

    /** The picture at [url], with [renderImage] while it loads and when it fails. */
    @Suppress("UNCHECKED_CAST")
    @Composable @JvmStatic fun renderSecondaryImage(url: String, name: String, modifier: Modifier = Modifier) = SubcomposeAsyncImage(
        url, name, modifier,
        loading = ParamContentLambda(url, name, modifier, 0) as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
        error = ParamContentLambda(url, name, modifier, 1) as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    )
}
