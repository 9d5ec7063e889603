/*
 * Contract for fetching an image by its URL, delivered as a Flow of Outcome values that carry the
 * resulting File.
 */
package life.league.zendedex.challenges.challenge.avatar;

import java.io.File;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface ImageDownloader {
    @NotNull
    Flow<Outcome<File>> downloadImage(@NotNull String imageUrl);
}
