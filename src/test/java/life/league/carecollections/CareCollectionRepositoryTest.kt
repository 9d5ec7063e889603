/*
 * Reads care collections through the real repository, data source and Retrofit service. The
 * LocalBackend's restBodies map returns canned JSON:API documents per path. Each test stores a
 * body, collects the first value of the repository's flow with runBlocking, and checks the mapped
 * fields of the Success response. The mapping picks the first solution as recommended, keeps the
 * rest as the list, and groups the landing list by topic in first-seen order. A path with no
 * stored body must come back as a Failure.
 */
package life.league.carecollections

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSourceImpl
import life.league.carecollections.data.repository.CareCollectionRepositoryImpl
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.presentation.detail.toCareCollectionUiModel
import life.league.networking.RequestError
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.utils.RestAPIUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * Care collections come from the REST backend as JSON:API documents: one collection's detail, with
 * its first solution as the recommended one, and the landing list grouped by topic.
 */
@RunWith(RobolectricTestRunner::class)
class CareCollectionRepositoryTest {

    /**
     * Fresh per test, so a body stored by one test never answers another.
     */
    private lateinit var backend: LocalBackend
    private lateinit var repository: CareCollectionRepositoryImpl

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // Built the way the health needs pages component builds the service.
        val service = Retrofit.Builder()
            .baseUrl(backend.restUrl)
            .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList())))
            .addCallAdapterFactory(OutcomeAdapterFactory(RequestError::class.java))
            .build()
            .create(CareCollectionService::class.java)
        // The data source gets a fixed token provider and a second provider that returns null.
        repository = CareCollectionRepositoryImpl(CareCollectionRemoteDataSourceImpl(service, { "tenant-token" }, { null }))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun collectionDetailRecommendsItsFirstSolution() {
        // Two solutions: the first becomes the recommendation, and its url comes out as the deep
        // link unchanged even without a scheme.
        backend.store.restBodies["/v1/care-collections/sleep"] = """
            {"data":{"id":"sleep","type":"care-collection","attributes":{
              "title":"Sleep","image":"https://img/sleep.png","description":"Rest well",
              "solutions":[
                {"title":"Sleep coach","image":"https://img/coach.png","description":"Talk to a coach","type":"program","url":"www.example.org/coach"},
                {"title":"Sleep guide","image":"https://img/guide.png","description":"Read the guide","type":"article","url":"/guide"}]}}}
        """.trimIndent()

        val detail = (runBlocking { repository.getCareCollection("sleep").first() } as Success).response

        assertEquals("Sleep", detail.title)
        assertEquals("Rest well", detail.description)
        assertEquals("Sleep coach", detail.recommendedSolution?.title)
        assertEquals("www.example.org/coach", detail.recommendedSolution?.deepLinkUrl)
        // The recommended solution is not repeated in the remaining list.
        assertEquals(listOf("Sleep guide"), detail.solutions.map { it.title })
        assertEquals("https://img/guide.png", detail.solutions.single().imageUrl)
    }

    @Test
    fun landingListIsGroupedByTopicWithTheTopicsIcon() {
        // Three collections under two topics; only the first carries a topics entry with an icon.
        backend.store.restBodies["/v1/care-collections"] = """
            {"data":[
              {"id":"a","type":"care-collection","attributes":{"title":"Sleep","topic":"Wellbeing","url":"/a",
                "topics":[{"id":"t1","title":"Wellbeing","icon":"https://img/wellbeing.png"}]}},
              {"id":"b","type":"care-collection","attributes":{"title":"Back pain","topic":"Body","url":"/b"}},
              {"id":"c","type":"care-collection","attributes":{"title":"Stress","topic":"Wellbeing","url":"/c"}}]}
        """.trimIndent()

        val groups = (runBlocking { repository.getCareCollectionList().first() } as Success).response

        // Groups follow the order in which each topic first appears: a, b, c gives Wellbeing then
        // Body, and c joins a's group.
        assertEquals(listOf("Wellbeing", "Body"), groups.map { it.topic })
        assertEquals(listOf("a", "c"), groups[0].subtopics.map { it.id })
        assertEquals("https://img/wellbeing.png", groups[0].icon)
        // A topic with no icon data yields an empty string, not null.
        assertEquals("", groups[1].icon)
    }

    @Test
    fun aSolutionWithoutALinkOpensTheRootPath() {
        // The second solution has no url; once the first is taken as recommended, it is the only
        // one in the list.
        backend.store.restBodies["/v1/care-collections/sleep"] = """
            {"data":{"id":"sleep","type":"care-collection","attributes":{"title":"Sleep","solutions":[
              {"title":"Sleep coach","type":"program","url":"/coach"},{"title":"Sleep guide","type":"article"}]}}}
        """.trimIndent()

        val detail = (runBlocking { repository.getCareCollection("sleep").first() } as Success).response

        // With both flags false, the missing url becomes the root path in the UI model.
        assertEquals("/", detail.toCareCollectionUiModel(false, false).solutions.single().url)
    }

    @Test
    fun missingCollectionIsAFailure() {
        // No body is stored for this id, so the repository's first value is a Failure.
        val outcome = runBlocking { repository.getCareCollection("unknown").first() }

        assertTrue(outcome is Failure)
    }
}
