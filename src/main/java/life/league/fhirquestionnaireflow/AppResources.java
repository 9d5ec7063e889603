package life.league.fhirquestionnaireflow;

/**
 * The questionnaire flow's resource ids under the name its code reads them by: the app's R, whose
 * nested classes hold every id once.
 */
public final class AppResources {
    private AppResources() {}

    public static final class string extends life.league.iel.R.string {}

    public static final class id extends life.league.iel.R.id {}
}
