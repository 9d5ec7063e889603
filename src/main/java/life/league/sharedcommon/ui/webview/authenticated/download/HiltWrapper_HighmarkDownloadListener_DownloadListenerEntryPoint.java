package life.league.sharedcommon.ui.webview.authenticated.download;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the HighmarkDownloadListener.DownloadListenerEntryPoint methods into the
 * application-wide SingletonComponent, so code holding that component can fetch the listener's
 * dependencies through it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HighmarkDownloadListener.class
)
public interface HiltWrapper_HighmarkDownloadListener_DownloadListenerEntryPoint extends HighmarkDownloadListener.DownloadListenerEntryPoint {
}
