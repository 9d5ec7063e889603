/*
 * Implements the claims summary repository on top of an API service, a file service, a downloader,
 * a mapper and a URL builder. A summary fetch turns its arguments into a query map, calls the API
 * and maps the response to domain Claims. A file fetch builds a download path from the REST
 * endpoint and persists the binary body under a generated name. The metadata call takes the file
 * name from the response headers and falls back to the generated name. Each network method passes
 * its Outcome to ClaimsLogger with an endpoint label before returning it.
 */
package life.league.claims.data.repository

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import life.league.claims.data.datasources.ClaimsApiService
import life.league.claims.data.datasources.ClaimsFileService
import life.league.claims.data.mapper.ClaimSummaryMapper
import life.league.claims.data.models.DownloadedFile
import life.league.claims.data.util.getFileNameFromHeader
import life.league.claims.domain.model.Claims
import life.league.claims.domain.model.ClaimsDocument
import life.league.claims.utils.ClaimsLogger
import life.league.claims.utils.FileDownloader
import life.league.core.util.DateUtils
import life.league.core.util.EnvironmentUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ClaimsSummaryRepositoryImpl(
    private val claimsApiService: ClaimsApiService,
    private val claimsFileDownloader: FileDownloader,
    private val claimSummaryMapper: ClaimSummaryMapper,
    private val claimsFileService: ClaimsFileService,
    private val environmentUtils: EnvironmentUtils,
    private val urlBuilder: ClaimsApiService.UrlBuilder
) : ClaimsSummaryRepository {

    companion object {
        private const val TAG = "ClaimsSummaryRepositoryImpl"
        /**
         * Pattern for the dates in generated file names; it is public, unlike TAG.
         */
        const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Returns Success once downloadFile returns; an exception thrown by the downloader reaches the
     * caller instead of becoming a Failure.
     */
    override suspend fun downloadClaims(document: ClaimsDocument): Outcome<Unit> {
        claimsFileDownloader.downloadFile(document)
        return Success(Unit)
    }

    override suspend fun fetchClaimsSummary(
        startDate: String,
        endDate: String,
        pageSize: Int?,
        pageToken: String?
    ): Outcome<Claims> {

        val params = buildMap {
            put("filter[startDate]", startDate)
            put("filter[endDate]", endDate)
            // Page size and page token are sent only when non-null.
            pageSize?.let { put("page[size]", it.toString()) }
            pageToken?.let { put("page[cursor]", it) }
        }

        // The raw API result is turned into domain Claims by the mapper before it is logged or
        // returned.
        val outcome = claimsApiService.fetchClaimsSummary(params).mapSuccess {
            claimSummaryMapper.mapToClaims(it)
        }

        ClaimsLogger.logFailure(
            outcome,
            TAG,
            "/v1/claims-summary"
        )
        return outcome
    }

    override suspend fun fetchClaimsSummaryFile(
        startDate: Date,
        endDate: Date,
        claimType: String?
    ): Outcome<DownloadedFile> {

        // The path combines the configured REST endpoint with the date range and the optional
        // claim type.
        val path = urlBuilder.getDownloadClaimsSummaryPath(
            environmentUtils.restEndpoint,
            startDate,
            endDate,
            claimType
        )

        // The generated name includes the claim type when one is given.
        val outcome = claimsFileService.getAndPersistBinaryFile(
            path,
            getAppendedFileName(startDate, endDate, claimType)
        )

        ClaimsLogger.logFailure(
            outcome,
            TAG,
            "/v1/claims-summary-file"
        )
        return outcome
    }

    override suspend fun getDownloadClaimsMetaData(startDate: Date, endDate: Date): Outcome<String> {
        val queryMap = buildMap<String, String> {
            // If a date cannot be formatted, the filter is still sent, with an empty value.
            put("filter[startDate]", DateUtils.getISO8601DateString(startDate).orEmpty())
            put("filter[endDate]", DateUtils.getISO8601DateString(endDate).orEmpty())
        }

        // Network exceptions become a Failure with a generic message and the exception attached. A
        // non-successful HTTP status becomes a Failure carrying the response message.
        val outcome: Outcome<String> = try {
            val response = claimsApiService.fetchDownloadClaimsMetaData(queryMap)
            if (response.isSuccessful) {
                val headers = response.headers()
                // The fallback name never includes a claim type, so it has the form
                // claims-summary-start-end.xls.
                val fileName = getFileNameFromHeader(headers, getAppendedFileName(startDate, endDate))
                Success(fileName)
            } else {
                Failure(errorResponse = response.message())
            }
        } catch (exception: Exception) {
            Failure(errorResponse = "An error occurred.", throwable = exception)
        }

        ClaimsLogger.logFailure(
            outcome,
            TAG,
            "/v1/claims-summary-file"
        )

        return outcome
    }

    /** Builds the spreadsheet file name from the UTC date range and the optional claim type. */
    private fun getAppendedFileName(startDate: Date, endDate: Date, claimType: String? = null): String {
        // UTC keeps the day in the name from shifting with the device time zone. Locale.ROOT keeps
        // the digits locale-neutral.
        val dateFormat: DateFormat =
            SimpleDateFormat(FILE_NAME_DATE_FORMAT, Locale.ROOT).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        // For example, claim type "dental" gives claims-summary-dental-yyyy-MM-dd-yyyy-MM-dd.xls,
        // while null gives the name without that segment.
        return when (claimType) {
            null -> "claims-summary-${dateFormat.format(startDate)}" +
                "-${dateFormat.format(endDate)}"
            else -> "claims-summary-$claimType-${dateFormat.format(startDate)}" +
                "-${dateFormat.format(endDate)}"
        } + ".xls"
    }
}
