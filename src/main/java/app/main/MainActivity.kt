package app.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.theme.AppTheme

/** The launcher activity: the app's theme around its navigation host, starting on "feed". */
class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberNavController()
            val content: @Composable () -> Unit = { NozzleNavHost(navController) }
            @Suppress("UNCHECKED_CAST")
            AppTheme.showContent(isSystemInDarkTheme(), content as Function2<Composer, Int, Unit>, currentComposer, 0)
        }
    }
}

/** The navigation host. Its graph becomes app/main/NavHostLambda.java variant 1 once the route contents compile. */
@Composable
fun NozzleNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = "feed") {
        composable("feed") { Text("feed") }
    }
}
