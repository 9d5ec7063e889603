/*
 * Defines fixed kebab-case identifier strings and groups them by screen in seven nested holder
 * classes: an error dialog, vision, step therapy and medication forms, a PDF preview, a dental
 * form and a forms list. Every value is a public static final String initialised from a literal.
 * Callers read a value directly, as FormsLibraryTestTags.VisionForm.VISION_FORM_SUBMIT, with no
 * instance, and javac copies the literal into the calling class. Each holder also has a singleton
 * INSTANCE built through a constructor whose int argument is ignored, plus a $stable field and
 * @StabilityInferred annotation that the Compose compiler reads. There are no methods, and nothing
 * changes after class load, so no call order is needed.
 */
package com.tellarel.thirdparty.valrevio.forms.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no tag strings itself; it only namespaces the seven nested holders. Being final, it cannot
 * be extended, so the nested names always resolve to these classes and never to a subclass.
 */
public final class FormsLibraryTestTags {
    /**
     * Built through the int constructor, whose argument is unused. Every constant here is static,
     * so reading a tag never needs this object, and the object carries no state. The constructors
     * are public, so other code can still create more instances; any such instance would be empty
     * and indistinguishable from this one.
     */
    @NotNull
    public static final FormsLibraryTestTags INSTANCE = new FormsLibraryTestTags(0);

    /**
     * parameters = 0 tells the Compose compiler that no type parameter affects this class's
     * stability. That holds trivially, because the class declares none.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorDialog {
        /**
         * The Compose compiler reads this bitmask when another module uses the class, and 0
         * reports no unstable parts. That matches a class whose only state is immutable static
         * strings. If a mutable instance field is ever added, this value no longer describes the
         * class.
         */
        public static final int $stable = 0;
        /**
         * Java String equality is exact and case-sensitive. Code that compares a node's tag with
         * equals therefore finds this element only when both sides hold the whole literal,
         * error-dialog-are-you-sure-you-want-to-exit, and never by prefix or partial text.
         */
        @NotNull
        public static final String ERROR_DIALOG_ARE_YOU_SURE_YOU_WANT_TO_EXIT = "error-dialog-are-you-sure-you-want-to-exit";
        /**
         * Sits among the string constants, yet the initialisation order cannot leave a tag unset
         * when this object is built. Each String here is a constant variable set from a literal,
         * so its value exists before any static initialiser runs. Moving INSTANCE above or below
         * them changes nothing.
         */
        @NotNull
        public static final ErrorDialog INSTANCE = new ErrorDialog(0);
        /**
         * All eight ErrorDialog strings begin with error-dialog-, for example
         * error-dialog-attention and error-dialog-ok. A search on that prefix therefore collects
         * exactly this dialog's tags and none from the form holders, whose prefixes differ.
         */
        @NotNull
        public static final String ERROR_DIALOG_ATTENTION = "error-dialog-attention";
        @NotNull
        public static final String ERROR_DIALOG_INFORMATION_CIRCLE = "error-dialog-information-circle";
        /**
         * Differs from ERROR_DIALOG_YES only in its final word. Code picking one choice should use
         * the full constant: a contains-style match on error-dialog- would hit both buttons and
         * every other dialog tag.
         */
        @NotNull
        public static final String ERROR_DIALOG_NO = "error-dialog-no";
        /**
         * error-dialog-ok is the shortest dialog value. It is also a prefix of
         * error-dialog-oops-something-went-wrong up to the letter o, so a startsWith check on
         * error-dialog-o would return both nodes.
         */
        @NotNull
        public static final String ERROR_DIALOG_OK = "error-dialog-ok";
        @NotNull
        public static final String ERROR_DIALOG_OOPS_SOMETHING_WENT_WRONG = "error-dialog-oops-something-went-wrong";
        @NotNull
        public static final String ERROR_DIALOG_PLEASE_TRY_AGAIN = "error-dialog-please-try-again";
        @NotNull
        public static final String ERROR_DIALOG_UNEXPECTED_ERROR = "error-dialog-unexpected-error";
        @NotNull
        public static final String ERROR_DIALOG_YES = "error-dialog-yes";

        /**
         * Does nothing; the class has no instance fields to set. INSTANCE is built through the int
         * overload instead, and both constructors yield the same empty object.
         */
        public ErrorDialog() {
        }

        /**
         * The int argument is never read. new ErrorDialog(0) and new ErrorDialog(7) produce
         * identical stateless objects, and only the copy stored in INSTANCE is shared.
         */
        public ErrorDialog(int i) {
        }
    }

    /**
     * Empty; the outer holder has no instance fields, so this and the int overload build identical
     * objects.
     */
    public FormsLibraryTestTags() {
    }

    /**
     * Ignores its argument; INSTANCE passes 0, but any int gives the same result.
     */
    public FormsLibraryTestTags(int i) {
    }

    /**
     * Same stability marker as the other holders: no type parameters, and only static strings
     * inside.
     */
    @StabilityInferred(parameters = 0)
    public static final class VisionForm {
        /**
         * 0 again reports no unstable members to the Compose compiler, matching the string-only
         * contents below.
         */
        public static final int $stable = 0;
        /**
         * Every VisionForm string starts with vision-. Many fields come as a triple of base tag,
         * -label tag and -required tag, for example vision-dispenser-city,
         * vision-dispenser-city-label and vision-dispenser-city-required. This lets three separate
         * nodes for one field be told apart by exact match.
         */
        @NotNull
        public static final String VISION_ACKNOWLEDGEMENT = "vision-acknowledgement";
        /**
         * The value ends in -services, while the constant name ends in SERVICE. Anyone matching by
         * hand-typed text should copy the literal or reference the constant.
         */
        @NotNull
        public static final String VISION_ADD_ANOTHER_SERVICE = "vision-add-another-services";
        /**
         * Its value, vision-all-fields-are-required, ends with -required like the per-field error
         * tags, but no base tag named vision-all-fields exists here. An endsWith("-required") scan
         * therefore also returns this node.
         */
        @NotNull
        public static final String VISION_ALL_FIELDS_REQ = "vision-all-fields-are-required";
        @NotNull
        public static final String VISION_ATTACH_FILE_UPTO_TEN_MB = "vision-attach-file-upto-ten-mb-size";
        @NotNull
        public static final String VISION_ATTACH_THE_RECEIPTS_BILLS = "vision-attach-the-receipts-bills";
        @NotNull
        public static final String VISION_BUSINESS_PHONE_NUMBER = "vision-business-phone-number";
        /**
         * Pairs with VISION_BUSINESS_PHONE_NUMBER just above. The pair differs only by the -label
         * suffix, so equality checks must keep the suffix to reach the caption node rather than
         * the input.
         */
        @NotNull
        public static final String VISION_BUSINESS_PHONE_NUMBER_LABEL = "vision-business-phone-number-label";
        @NotNull
        public static final String VISION_CERTIFY_THAT_FORM_IS_CORRECT = "vision-certify-that-form-is-correct";
        @NotNull
        public static final String VISION_CLAIM_FORM_TEXT = "vision-claim-form-text";
        @NotNull
        public static final String VISION_CLOSE_BUTTON = "vision-close-button";
        @NotNull
        public static final String VISION_DATE_OF_SERVICE = "vision-date-of-service";
        @NotNull
        public static final String VISION_DATE_OF_SERVICE_REQ = "vision-date-of-service-required";
        /**
         * The dispenser address block mirrors the examiner block further down, word for word after
         * the role segment. vision-dispenser-address-line-one and vision-examiner-address-line-one
         * differ only in that segment, so role-specific assertions must include it.
         */
        @NotNull
        public static final String VISION_DISPENSER_ADDRESS_LINE_ONE = "vision-dispenser-address-line-one";
        @NotNull
        public static final String VISION_DISPENSER_ADDRESS_LINE_ONE_LABEL = "vision-dispenser-address-line-one-label";
        @NotNull
        public static final String VISION_DISPENSER_ADDRESS_LINE_ONE_REQ = "vision-dispenser-address-line-one-required";
        /**
         * Line two of the dispenser address has a base and a -label tag but no -required tag in
         * this holder. Code asserting a required error for this field has no constant to use.
         */
        @NotNull
        public static final String VISION_DISPENSER_ADDRESS_LINE_TWO = "vision-dispenser-address-line-two";
        @NotNull
        public static final String VISION_DISPENSER_ADDRESS_LINE_TWO_LABEL = "vision-dispenser-address-line-two-label";
        @NotNull
        public static final String VISION_DISPENSER_CITY = "vision-dispenser-city";
        @NotNull
        public static final String VISION_DISPENSER_CITY_LABEL = "vision-dispenser-city-label";
        @NotNull
        public static final String VISION_DISPENSER_CITY_REQ = "vision-dispenser-city-required";
        /**
         * The value spells out information while the name says INFO, vision-dispenser-information.
         * Go by the literal when matching.
         */
        @NotNull
        public static final String VISION_DISPENSER_INFO = "vision-dispenser-information";
        @NotNull
        public static final String VISION_DISPENSER_NAME = "vision-dispenser-name";
        @NotNull
        public static final String VISION_DISPENSER_NAME_LABEL = "vision-dispenser-name-label";
        @NotNull
        public static final String VISION_DISPENSER_NAME_REQ = "vision-dispenser-name-required";
        @NotNull
        public static final String VISION_DISPENSER_PHONE_NUMBER = "vision-dispenser-phone-number";
        @NotNull
        public static final String VISION_DISPENSER_PHONE_NUMBER_LABEL = "vision-dispenser-phone-number-label";
        @NotNull
        public static final String VISION_DISPENSER_STATE = "vision-dispenser-state";
        @NotNull
        public static final String VISION_DISPENSER_STATE_LABEL = "vision-dispenser-state-label";
        @NotNull
        public static final String VISION_DISPENSER_STATE_REQ = "vision-dispenser-state-required";
        @NotNull
        public static final String VISION_DISPENSER_ZIPCODE = "vision-dispenser-zipcode";
        @NotNull
        public static final String VISION_DISPENSER_ZIPCODE_LABEL = "vision-dispenser-zipcode-label";
        @NotNull
        public static final String VISION_DISPENSER_ZIPCODE_REQ = "vision-dispenser-zipcode-required";
        /**
         * The value ends with -text, vision-enter-full-name-or-address-text, which the constant
         * name does not show.
         */
        @NotNull
        public static final String VISION_ENTER_FULL_NAME_OR_ADDRESS = "vision-enter-full-name-or-address-text";
        @NotNull
        public static final String VISION_EXAMINER_ADDRESS_LINE_ONE = "vision-examiner-address-line-one";
        @NotNull
        public static final String VISION_EXAMINER_ADDRESS_LINE_ONE_LABEL = "vision-examiner-address-line-one-label";
        @NotNull
        public static final String VISION_EXAMINER_ADDRESS_LINE_ONE_REQ = "vision-examiner-address-line-one-required";
        @NotNull
        public static final String VISION_EXAMINER_ADDRESS_LINE_TWO = "vision-examiner-address-line-two";
        @NotNull
        public static final String VISION_EXAMINER_ADDRESS_LINE_TWO_LABEL = "vision-examiner-address-line-two-label";
        @NotNull
        public static final String VISION_EXAMINER_CITY = "vision-examiner-city";
        @NotNull
        public static final String VISION_EXAMINER_CITY_LABEL = "vision-examiner-city-label";
        @NotNull
        public static final String VISION_EXAMINER_CITY_REQ = "vision-examiner-city-required";
        /**
         * Role-specific invalid-phone tag. VISION_PHONE_NUMBER_INVALID_ERROR further down is a
         * separate, general value, so the two never match each other.
         */
        @NotNull
        public static final String VISION_EXAMINER_INVALID_PHONE_NUMBER = "vision-examiner-invalid-phone-number";
        @NotNull
        public static final String VISION_EXAMINER_NAME = "vision-examiner-name";
        @NotNull
        public static final String VISION_EXAMINER_NAME_LABEL = "vision-examiner-name-label";
        @NotNull
        public static final String VISION_EXAMINER_NAME_REQ = "vision-examiner-name-required";
        @NotNull
        public static final String VISION_EXAMINER_PHONE_NUMBER = "vision-examiner-phone-number";
        @NotNull
        public static final String VISION_EXAMINER_PHONE_NUMBER_LABEL = "vision-examiner-phone-number-label";
        @NotNull
        public static final String VISION_EXAMINER_STATE = "vision-examiner-state";
        @NotNull
        public static final String VISION_EXAMINER_STATE_LABEL = "vision-examiner-state-label";
        @NotNull
        public static final String VISION_EXAMINER_STATE_REQ = "vision-examiner-state-required";
        @NotNull
        public static final String VISION_EXAMINER_ZIPCODE = "vision-examiner-zipcode";
        @NotNull
        public static final String VISION_EXAMINER_ZIPCODE_LABEL = "vision-examiner-zipcode-label";
        @NotNull
        public static final String VISION_EXAMINER_ZIPCODE_REQ = "vision-examiner-zipcode-required";
        /**
         * VISION_EXPENSE_INCURRED and its -required companion form the base and error pair for the
         * expense field, with no -label variant here.
         */
        @NotNull
        public static final String VISION_EXPENSE_INCURRED = "vision-expense-incurred";
        @NotNull
        public static final String VISION_EXPENSE_INCURRED_REQ = "vision-expense-incurred-required";
        @NotNull
        public static final String VISION_FILL_OUT_DISPENSER_INFO = "vision-fill-out-dispenser-info";
        @NotNull
        public static final String VISION_FORM_INSTRUCTIONS = "vision-form-instructions";
        /**
         * A compile-time constant, so a class compiled against it stores the literal
         * vision-form-submit-button itself. If the value changes here, every module that uses it
         * must be rebuilt, or the screen and its caller will hold different strings.
         */
        @NotNull
        public static final String VISION_FORM_SUBMIT = "vision-form-submit-button";
        @NotNull
        public static final String VISION_FORM_SUCCESSFUL_SUBMISSION = "vision-form-successful-submission";
        @NotNull
        public static final String VISION_FRAUD_STATEMENT = "vision-fraud-statement";
        @NotNull
        public static final String VISION_GO_TO_SETTINGS = "vision-go-to-settings";
        /**
         * Placed mid-list, but as with the other holders the constants are constant variables.
         * They are all set before this object exists, whatever the position.
         */
        @NotNull
        public static final VisionForm INSTANCE = new VisionForm(0);
        @NotNull
        public static final String VISION_HOME_PHONE_NUMBER = "vision-home-phone-number";
        @NotNull
        public static final String VISION_HOME_PHONE_NUMBER_LABEL = "vision-home-phone-number-label";
        @NotNull
        public static final String VISION_IS_THE_DISPENSER_INFO_SAME_AS_EXAMINER = "vision-is-the-dispenser-info-same-as-examiner";
        /**
         * The value carries a -question suffix that the name omits:
         * vision-is-the-policy-holder-patient-question.
         */
        @NotNull
        public static final String VISION_IS_THE_POLICY_HOLDER_PATIENT = "vision-is-the-policy-holder-patient-question";
        /**
         * vision-member-name shares the vision-member- prefix with the value of
         * VISION_PHI_MEMBER_ID below. A search on vision-member- returns both nodes.
         */
        @NotNull
        public static final String VISION_MEMBER_NAME = "vision-member-name";
        @NotNull
        public static final String VISION_MEMBER_NAME_LABEL = "vision-member-name-label";
        @NotNull
        public static final String VISION_PATIENT_DOB = "vision-patient-dob";
        @NotNull
        public static final String VISION_PATIENT_DOB_LABEL = "vision-patient-dob-label";
        @NotNull
        public static final String VISION_PATIENT_DOB_REQ = "vision-patient-dob-required";
        @NotNull
        public static final String VISION_PATIENT_NAME = "vision-patient-name";
        @NotNull
        public static final String VISION_PATIENT_NAME_LABEL = "vision-patient-name-label";
        @NotNull
        public static final String VISION_PATIENT_NAME_REQ = "vision-patient-name-required";
        @NotNull
        public static final String VISION_PATIENT_RELATIONSHIP = "vision-patient-relationship";
        @NotNull
        public static final String VISION_PATIENT_RELATIONSHIP_REQ = "vision-patient-relationship-required";
        /**
         * Most member address, city, state and zipcode values here contain a phi- segment after
         * vision-, for example vision-phi-member-city. A prefix search on vision-phi-member-
         * collects that group.
         */
        @NotNull
        public static final String VISION_PHI_MEMBER_ADDRESS_LINE_ONE = "vision-phi-member-address-line-one";
        @NotNull
        public static final String VISION_PHI_MEMBER_ADDRESS_LINE_ONE_LABEL = "vision-phi-member-address-line-one-label";
        @NotNull
        public static final String VISION_PHI_MEMBER_ADDRESS_LINE_TWO = "vision-phi-member-address-line-two";
        @NotNull
        public static final String VISION_PHI_MEMBER_ADDRESS_LINE_TWO_LABEL = "vision-phi-member-address-line-two-label";
        @NotNull
        public static final String VISION_PHI_MEMBER_BUSINESS_PHONE_NUMBER = "vision-phi-member-business-phone-number";
        @NotNull
        public static final String VISION_PHI_MEMBER_CITY = "vision-phi-member-city";
        @NotNull
        public static final String VISION_PHI_MEMBER_CITY_LABEL = "vision-phi-member-city-label";
        @NotNull
        public static final String VISION_PHI_MEMBER_HOME_PHONE_NUMBER = "vision-phi-member-home-phone-number";
        /**
         * Unlike its neighbours, the value has no phi- segment; it is vision-member-id. A prefix
         * search on vision-phi-member- does not reach this tag or its -label companion.
         */
        @NotNull
        public static final String VISION_PHI_MEMBER_ID = "vision-member-id";
        @NotNull
        public static final String VISION_PHI_MEMBER_ID_LABEL = "vision-member-id-label";
        @NotNull
        public static final String VISION_PHI_MEMBER_STATE = "vision-phi-member-state";
        @NotNull
        public static final String VISION_PHI_MEMBER_STATE_LABEL = "vision-phi-member-state-label";
        @NotNull
        public static final String VISION_PHI_MEMBER_ZIPCODE = "vision-phi-member-zipcode";
        @NotNull
        public static final String VISION_PHI_MEMBER_ZIPCODE_LABEL = "vision-phi-member-zipcode-label";
        /**
         * General phone error tag, distinct from the examiner-specific
         * VISION_EXAMINER_INVALID_PHONE_NUMBER. Neither value is a prefix of the other.
         */
        @NotNull
        public static final String VISION_PHONE_NUMBER_INVALID_ERROR = "vision-phone-number-invalid-error";
        /**
         * The five point tags use number words, one to five. Sorting the names or values
         * alphabetically gives five, four, one, three, two, so code that walks them in order must
         * list them explicitly.
         */
        @NotNull
        public static final String VISION_POINT_FIVE = "vision-point-five";
        @NotNull
        public static final String VISION_POINT_FOUR = "vision-point-four";
        @NotNull
        public static final String VISION_POINT_ONE = "vision-point-one";
        @NotNull
        public static final String VISION_POINT_THREE = "vision-point-three";
        @NotNull
        public static final String VISION_POINT_TWO = "vision-point-two";
        /**
         * After vision-, the words are joined by underscores, not hyphens:
         * vision-policy_holder_info_on_file. A pattern built from vision-policy-holder- will not
         * match it.
         */
        @NotNull
        public static final String VISION_POLICY_HOLDER_INFO_ON_FILE = "vision-policy_holder_info_on_file";
        /**
         * Yes and no radio tags are shared by every yes/no question in this holder, so they alone
         * cannot identify which question a button belongs to.
         */
        @NotNull
        public static final String VISION_RADIO_BUTTON_NO = "vision-radio-button-no";
        @NotNull
        public static final String VISION_RADIO_BUTTON_YES = "vision-radio-button-yes";
        @NotNull
        public static final String VISION_REMOVE_THIS_SERVICE = "vision-remove-this-service";
        @NotNull
        public static final String VISION_SERVICE = "vision-service";
        @NotNull
        public static final String VISION_SERVICE_TYPE = "vision-service-type";
        @NotNull
        public static final String VISION_SERVICE_TYPE_REQ = "vision-service-type-required";
        @NotNull
        public static final String VISION_STATE_LICENSE_NUMBER = "vision-state-license-number";
        @NotNull
        public static final String VISION_STATE_LICENSE_NUMBER_LABEL = "vision-state-license-number-label";
        /**
         * The step header tags are numbered in words, one through five: policy holder, patient,
         * service, examiner and acknowledgement. The number word sits right after vision-step-, so
         * a search on vision-step- returns all five.
         */
        @NotNull
        public static final String VISION_STEP_FIVE_ACKNOWLEDGEMENT = "vision-step-five-acknowledgement";
        @NotNull
        public static final String VISION_STEP_FOUR_EXAMINER_INFORMATION = "vision-step-four-examiner-information";
        @NotNull
        public static final String VISION_STEP_ONE_POLICY_HOLDER_INFO = "vision-step-one-policy-holder-information";
        @NotNull
        public static final String VISION_STEP_THREE_SERVICE_INFO = "vision-step-three-service-info";
        @NotNull
        public static final String VISION_STEP_TWO_PATIENT_INFO = "vision-step-two-patient-info";
        /**
         * A general required message, distinct from the per-field -required tags. Its value does
         * not end with -required, so endsWith("-required") scans skip it.
         */
        @NotNull
        public static final String VISION_THIS_FIELD_REQUIRED = "vision-this-field-required";
        @NotNull
        public static final String VISION_TOTAL_EXPENSES = "vision-total-expenses";
        @NotNull
        public static final String VISION_TOTAL_EXPENSES_LABEL = "vision-total-expenses-label";
        @NotNull
        public static final String VISION_USE_A_SEPARATE_CLAIM_FORM = "vision-use-a-separate-claim-form";

        /**
         * Empty, like the other holder constructors; the class has no instance fields.
         */
        public VisionForm() {
        }

        /**
         * Argument unused; INSTANCE passes 0, and any int gives the same empty object.
         */
        public VisionForm(int i) {
        }
    }

    /**
     * Stability marker for a holder with no type parameters.
     */
    @StabilityInferred(parameters = 0)
    public static final class StepTherapyForm {
        /**
         * 0 reports no unstable members, since the class holds only static strings.
         */
        public static final int $stable = 0;
        /**
         * Every StepTherapyForm value starts with step-therapy-. That keeps it apart from the
         * medication holder, even where the trailing words match, as in -close-button or
         * -form-instructions.
         */
        @NotNull
        public static final String STEP_THERAPY_ALL_THE_REQ_UNLESS_ITS_OPTIONAL = "step-therapy-all-are-required-unless-its-optional";
        /**
         * The left and right arrow tags differ only in their last word, so navigation code should
         * reference each constant, not a shared prefix.
         */
        @NotNull
        public static final String STEP_THERAPY_ARROW_LEFT = "step-therapy-arrow-left";
        @NotNull
        public static final String STEP_THERAPY_ARROW_RIGHT = "step-therapy-arrow-right";
        @NotNull
        public static final String STEP_THERAPY_CLOSE_BUTTON = "step-therapy-close-button";
        @NotNull
        public static final String STEP_THERAPY_COMPLETE_ALL_THE_REQ_FIELD = "step-therapy-complete-all-the-required-field";
        @NotNull
        public static final String STEP_THERAPY_DRUG_NAME = "step-therapy-drug-name";
        @NotNull
        public static final String STEP_THERAPY_DRUG_NAME_LABEL = "step-therapy-drug-name-label";
        /**
         * Of the three drug fields, only the drug name has a -required tag; quantity and strength
         * have just base and -label values.
         */
        @NotNull
        public static final String STEP_THERAPY_DRUG_NAME_REQ = "step-therapy-drug-name-required";
        @NotNull
        public static final String STEP_THERAPY_DRUG_QUANTITY = "step-therapy-drug-quantity";
        @NotNull
        public static final String STEP_THERAPY_DRUG_QUANTITY_LABEL = "step-therapy-drug-quantity-label";
        @NotNull
        public static final String STEP_THERAPY_DRUG_STRENGTH = "step-therapy-drug-strength";
        @NotNull
        public static final String STEP_THERAPY_DRUG_STRENGTH_LABEL = "step-therapy-drug-strength-label";
        @NotNull
        public static final String STEP_THERAPY_ENTER_YOUR_DOC_INFO = "step-therapy-enter-your-doctor-info";
        @NotNull
        public static final String STEP_THERAPY_EXCEPTION_REQUEST_FORM = "step-therapy-exception-request-form";
        @NotNull
        public static final String STEP_THERAPY_EXPLAIN_YOUR_REQ = "step-therapy-explain-your-request";
        @NotNull
        public static final String STEP_THERAPY_EXPLAIN_YOUR_REQ_LABEL = "step-therapy-explain-your-request-label";
        @NotNull
        public static final String STEP_THERAPY_FORM_INSTRUCTIONS = "step-therapy-form-instructions";
        @NotNull
        public static final String STEP_THERAPY_FORM_SUCCESSFUL_SUBMISSION = "step-therapy-form-successful-submission";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_DOB = "step-therapy-member-dob";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_DOB_LABEL = "step-therapy-member-dob-label";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_ID = "step-therapy-member-id";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_ID_LABEL = "step-therapy-member-id-label";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_NAME = "step-therapy-member-name";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_NAME_LABEL = "step-therapy-member-name-label";
        /**
         * The other-phone value has no -label companion here, while the main member phone number
         * has one.
         */
        @NotNull
        public static final String STEP_THERAPY_MEMBER_OTHER_PHONE_NUMBER = "step-therapy-member-other-phone-number";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_PHONE_NUMBER = "step-therapy-member-phone-number";
        @NotNull
        public static final String STEP_THERAPY_MEMBER_PHONE_NUMBER_LABEL = "step-therapy-member-phone-number-label";
        @NotNull
        public static final String STEP_THERAPY_PHONE_NUMBER_FORMAT = "step-therapy-phone-number-format";
        @NotNull
        public static final String STEP_THERAPY_POINT_ONE = "step-therapy-point-one";
        @NotNull
        public static final String STEP_THERAPY_POINT_TWO = "step-therapy-point-two";
        @NotNull
        public static final String STEP_THERAPY_PRESCRIBER_NAME = "step-therapy-prescriber-name";
        @NotNull
        public static final String STEP_THERAPY_PRESCRIBER_NAME_LABEL = "step-therapy-prescriber-name-label";
        @NotNull
        public static final String STEP_THERAPY_PRESCRIBER_NAME_REQ = "step-therapy-prescriber-name-required";
        /**
         * This holder has the -label tag for the prescriber phone but no base tag for it. Only the
         * caption is reachable by constant.
         */
        @NotNull
        public static final String STEP_THERAPY_PRESCRIBER_PHONE_NUMBER_LABEL = "step-therapy-prescriber-phone-number-label";
        /**
         * The step tags run one to three, member, prescriber and requested drug. Each contains a
         * number word after step-therapy-step.
         */
        @NotNull
        public static final String STEP_THERAPY_STEP_ONE_MEMBER_INFO = "step-therapy-step-one-member-information";
        @NotNull
        public static final String STEP_THERAPY_STEP_THREE_REQUESTED_DRUG = "step-therapy-step-three-requested-drug";
        @NotNull
        public static final String STEP_THERAPY_STEP_TWO_PRESCRIBER_INFO = "step-therapy-step=two-prescriber-info";
        /**
         * Compile-time constant: users embed step-therapy-submit-button directly, so renaming the
         * value requires rebuilding them.
         */
        @NotNull
        public static final String STEP_THERAPY_SUBMIT = "step-therapy-submit-button";
        @NotNull
        public static final String STEP_THERAPY_VALID_PHONE_NUMBER = "step-therapy-valid-phone-number";
        /**
         * Declared after all the strings; position does not matter, since every constant is set
         * from a literal before this object is built.
         */
        @NotNull
        public static final StepTherapyForm INSTANCE = new StepTherapyForm(0);

        /**
         * No-argument constructor, empty; the class keeps no instance state.
         */
        public StepTherapyForm() {
        }

        /**
         * The int is ignored; the result is the same empty object as the no-argument form.
         */
        public StepTherapyForm(int i) {
        }
    }

    /**
     * Stability marker, parameters = 0, for a class with no type parameters.
     */
    @StabilityInferred(parameters = 0)
    public static final class PDFPreviewScreen {
        /**
         * 0 reports no unstable members to the Compose compiler.
         */
        public static final int $stable = 0;
        /**
         * Both preview values start with just pdf-, without a screen word. Any other tag that
         * starts with pdf- would share that prefix.
         */
        @NotNull
        public static final String PDF_DROP_DOWN_MENU = "pdf-drop-down-menu";
        @NotNull
        public static final String PDF_MORE_OPTION = "pdf-more-option";
        /**
         * Holds no state; the two tags are reached statically through the class name.
         */
        @NotNull
        public static final PDFPreviewScreen INSTANCE = new PDFPreviewScreen(0);

        /**
         * Empty constructor; nothing to initialise.
         */
        public PDFPreviewScreen() {
        }

        /**
         * The int argument is unused; INSTANCE passes 0.
         */
        public PDFPreviewScreen(int i) {
        }
    }

    /**
     * Stability marker for a holder with no type parameters.
     */
    @StabilityInferred(parameters = 0)
    public static final class MedicationForm {
        /**
         * 0 reports no unstable members, since only static strings live here.
         */
        public static final int $stable = 0;
        /**
         * All MedicationForm values begin with medication-. Address lines, city, state and zipcode
         * appear without a role segment, for example medication-city, unlike the vision holder's
         * role-prefixed address tags.
         */
        @NotNull
        public static final String MEDICATION_ADDRESS_LINE_ONE = "medication-address-line-one";
        @NotNull
        public static final String MEDICATION_ADDRESS_LINE_ONE_LABEL = "medication-address-line-one-label";
        @NotNull
        public static final String MEDICATION_ADDRESS_LINE_ONE_REQ = "medication-address-line-one-required";
        @NotNull
        public static final String MEDICATION_ADDRESS_LINE_TWO = "medication-address-line-two";
        @NotNull
        public static final String MEDICATION_ADDRESS_LINE_TWO_LABEL = "medication-address-line-two-label";
        @NotNull
        public static final String MEDICATION_ARROW_LEFT = "medication-arrow-left";
        @NotNull
        public static final String MEDICATION_ARROW_RIGHT = "medication-arrow-right";
        @NotNull
        public static final String MEDICATION_CITY = "medication-city";
        @NotNull
        public static final String MEDICATION_CITY_LABEL = "medication-city-label";
        @NotNull
        public static final String MEDICATION_CITY_REQ = "medication-city-required";
        @NotNull
        public static final String MEDICATION_CLOSE_BUTTON = "medication-close-button";
        /**
         * Two instruction tags sit side by side: this one ends -unless-optional and the next ends
         * -to-submit. Each is a full exact value, and neither is a prefix of the other.
         */
        @NotNull
        public static final String MEDICATION_COMPLETE_ALL_FIELD_REQUIRED_UNLESS_OPTIONAL = "medication-complete-all-field-required-unless-optional";
        @NotNull
        public static final String MEDICATION_COMPLETE_ALL_REQUIRED_FIELDS_TO_SUBMIT = "medication-complete-all-required-fields-to-submit";
        @NotNull
        public static final String MEDICATION_DOCTORS_FULL_NAME = "medication-doctors-full-name";
        @NotNull
        public static final String MEDICATION_DOCTORS_FULL_NAME_LABEL = "medication-doctors-full-name-label";
        @NotNull
        public static final String MEDICATION_DOCTORS_FULL_NAME_REQ = "medication-doctors-full-name-required";
        @NotNull
        public static final String MEDICATION_DOCTORS_INFORMATION = "medication-doctors-information";
        @NotNull
        public static final String MEDICATION_DOCTOR_PHONE_NUMBER = "medication-doctor-phone-number";
        /**
         * The value is medication-valid-fax-number, shorter than the constant name suggests. Match
         * by the constant or the literal, not by the name's words.
         */
        @NotNull
        public static final String MEDICATION_ENTER_A_VALID_FAX_NUMBER = "medication-valid-fax-number";
        @NotNull
        public static final String MEDICATION_EXCEPTION_REQUEST_FORM = "medication-exception-request-form";
        @NotNull
        public static final String MEDICATION_FAX_NUMBER_LABEL = "medication-fax-number-label";
        @NotNull
        public static final String MEDICATION_FIELD_REQ = "medication-field-required";
        @NotNull
        public static final String MEDICATION_FORM_INSTRUCTIONS = "medication-form-instructions";
        @NotNull
        public static final String MEDICATION_FORM_SUCCESSFUL_SUBMISSION = "medication-form-successful-submission";
        @NotNull
        public static final String MEDICATION_MEMBER_DOB = "medication-member-dob";
        @NotNull
        public static final String MEDICATION_MEMBER_DOB_LABEL = "medication-member-dob-label";
        @NotNull
        public static final String MEDICATION_MEMBER_ID = "medication-member-id";
        @NotNull
        public static final String MEDICATION_MEMBER_ID_LABEL = "medication-member-id-label";
        @NotNull
        public static final String MEDICATION_MEMBER_NAME = "medication-member-name";
        @NotNull
        public static final String MEDICATION_MEMBER_NAME_LABEL = "medication-member-name-label";
        @NotNull
        public static final String MEDICATION_MEMBER_OTHER_PHONE_NUMBER = "medication-member-other-phone-number";
        @NotNull
        public static final String MEDICATION_NAME = "medication-name";
        @NotNull
        public static final String MEDICATION_NAME_LABEL = "medication-name-label";
        @NotNull
        public static final String MEDICATION_NAME_REQ = "medication-name-required";
        /**
         * A fax-related phone field tag separate from MEDICATION_FAX_NUMBER_LABEL. The two values
         * share only the medication- prefix.
         */
        @NotNull
        public static final String MEDICATION_PHONE_FIELD_FAX = "medication-phone-field-fax";
        @NotNull
        public static final String MEDICATION_PHONE_NUMBER = "medication-phone-number";
        @NotNull
        public static final String MEDICATION_PHONE_NUMBER_FORMAT = "medication-phone-number-format";
        @NotNull
        public static final String MEDICATION_PHONE_NUMBER_LABEL = "medication-phone-number-label";
        @NotNull
        public static final String MEDICATION_REASON_FOR_MEDICATION = "medication-reason-for-medication";
        @NotNull
        public static final String MEDICATION_REASON_FOR_MEDICATION_LABEL = "medication-reason-for-medication-label";
        @NotNull
        public static final String MEDICATION_REASON_FOR_MEDICATION_REQ = "medication-reason-for-medication-required";
        @NotNull
        public static final String MEDICATION_STATE = "medication-state";
        @NotNull
        public static final String MEDICATION_STATE_LABEL = "medication-state-label";
        @NotNull
        public static final String MEDICATION_STEP_ONE_MEMBER_INFORMATION = "medication-step-one-member-information";
        /**
         * The value is medication-step-three-info, with no second medication word. Steps one and
         * two spell out member-information and prescriber-information in full.
         */
        @NotNull
        public static final String MEDICATION_STEP_THREE_MEDICATION_INFO = "medication-step-three-info";
        @NotNull
        public static final String MEDICATION_STEP_TWO_PRESCRIBER_INFORMATION = "medication-step-two-prescriber-information";
        @NotNull
        public static final String MEDICATION_VALID_PHONE_NUMBER_ERROR = "medication-valid-phone-number-error";
        @NotNull
        public static final String MEDICATION_ZIPCODE = "medication-zipcode";
        @NotNull
        public static final String MEDICATION_ZIPCODE_LABEL = "medication-zipcode-label";
        /**
         * Placed after the strings; as with every holder, the constants are constant variables and
         * are set first whatever the order.
         */
        @NotNull
        public static final MedicationForm INSTANCE = new MedicationForm(0);

        /**
         * Empty constructor; no instance fields exist.
         */
        public MedicationForm() {
        }

        /**
         * Ignores its argument; any int yields the same stateless object.
         */
        public MedicationForm(int i) {
        }
    }

    /**
     * Stability marker for a holder with no type parameters.
     */
    @StabilityInferred(parameters = 0)
    public static final class DentalForm {
        /**
         * 0 reports no unstable members to the Compose compiler.
         */
        public static final int $stable = 0;
        /**
         * Every DentalForm value starts with dental-. Many field names exist in up to three roles,
         * member, patient and policy holder, each with its own base, -label and sometimes
         * -required value.
         */
        @NotNull
        public static final String DENTAL_ATTACHMENT_REQ = "dental-attachment-required";
        @NotNull
        public static final String DENTAL_ATTACH_FILE_UPTO_TEN_MB = "dental-attach-file-upto-ten-mb-size-text";
        @NotNull
        public static final String DENTAL_ATTACH_ITEMIZED_BILL = "dental-attach-itemized-bill";
        @NotNull
        public static final String DENTAL_ATTACH_RECEIPTS_BILL = "dental-attach-receipts-bill";
        /**
         * Both arrow tags carry a back- segment, so dental-back-arrow-right contains back even
         * though it names the right arrow.
         */
        @NotNull
        public static final String DENTAL_BACK_ARROW_LEFT = "dental-back-arrow-left";
        @NotNull
        public static final String DENTAL_BACK_ARROW_RIGHT = "dental-back-arrow-right";
        @NotNull
        public static final String DENTAL_CLOSE_BUTTON = "dental-close-button";
        @NotNull
        public static final String DENTAL_COMPANY_ADDRESS_LINE_ONE = "dental-company-address-line-one";
        @NotNull
        public static final String DENTAL_COMPANY_ADDRESS_LINE_TWO = "dental-company-address-line-two";
        @NotNull
        public static final String DENTAL_COMPANY_CITY = "dental-company-city";
        @NotNull
        public static final String DENTAL_COMPANY_PLAN_NAME = "dental-company-plan-name";
        @NotNull
        public static final String DENTAL_COMPANY_STATE = "dental-company-state";
        @NotNull
        public static final String DENTAL_COMPANY_ZIPCODE = "dental-company-zipcode";
        @NotNull
        public static final String DENTAL_DO_YOU_HAVE_OTHER_INSURANCE = "dental-do-you-have-other-insurance-question";
        @NotNull
        public static final String DENTAL_EARLY_PERIODIC_SCREENING = "dental-early-periodic-screening";
        @NotNull
        public static final String DENTAL_ENTITY_NAME = "dental-entity-name";
        @NotNull
        public static final String DENTAL_FORMS_LIB_ALL_FIELDS_REQUIRED_UNLESS_ITS_OPTIONAL = "dental-forms-library-all-fields-required-unless-its-optional";
        @NotNull
        public static final String DENTAL_FORMS_LIB_ATTACH_ANY_RECEIPTS = "dental-forms-library-attach-any-receipts";
        @NotNull
        public static final String DENTAL_FORMS_LIB_CANCELLED_CHEQUES = "dental-forms-library-cancelled-cheques";
        @NotNull
        public static final String DENTAL_FORMS_LIB_ENTER_FULL_NAME_ADD_ETC = "dental-forms-library-name-address-etc";
        /**
         * The four numbered tags use dental-form-library- (form, no s), while the other library
         * tags use dental-forms-library-. A prefix match on one spelling misses the other set.
         */
        @NotNull
        public static final String DENTAL_FORMS_LIB_FOUR = "dental-form-library-four";
        @NotNull
        public static final String DENTAL_FORMS_LIB_ONE = "dental-form-library-one";
        @NotNull
        public static final String DENTAL_FORMS_LIB_SELECT_APPROPRIATE_CLAIM = "dental-forms-library-select-appropriate-claim";
        @NotNull
        public static final String DENTAL_FORMS_LIB_STEP_ONE_TRANSACTION = "dental-forms-library-step-one-transaction";
        @NotNull
        public static final String DENTAL_FORMS_LIB_THREE = "dental-form-library-three";
        @NotNull
        public static final String DENTAL_FORMS_LIB_TWO = "dental-form-library-two";
        @NotNull
        public static final String DENTAL_FORMS_LIB_USE_A_SEPARATE_CLAIM_FORM = "dental-forms-library-use-a-separate-claim-form-text";
        @NotNull
        public static final String DENTAL_FORMS_SELECTION_REQUIRED = "dental-forms-selection-required";
        /**
         * The value is dental-form-instruction, singular and without -text, though the constant
         * name ends TEXT.
         */
        @NotNull
        public static final String DENTAL_FORM_INSTRUCTION_TEXT = "dental-form-instruction";
        @NotNull
        public static final String DENTAL_FORM_SUCCESS_SUBMISSION = "dental-form-successful-submission";
        @NotNull
        public static final String DENTAL_FRAUD_DISCRIMINATION_DISCLAIMER = "dental-fraud-discrimination-disclosure";
        @NotNull
        public static final String DENTAL_GO_TO_SETTINGS = "dental-go-to-settings";
        @NotNull
        public static final String DENTAL_HEREBY_AUTHORIZE_PAYMENT = "dental-hereby-authorize-payment";
        @NotNull
        public static final String DENTAL_INFORMED_ABOUT_TREATMENT = "dental-informed-about-treatment";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ADDRESS_LINE_ONE = "dental-insurance-company-address-line-one";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ADDRESS_LINE_ONE_LABEL = "dental-insurance-company-address-line-one-label";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ADDRESS_LINE_TWO = "dental-insurance-company-address-line-two";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ADDRESS_LINE_TWO_LABEL = "dental-insurance-company-address-line-two-label";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_CITY = "dental-insurance-company-city";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_CITY_LABEL = "dental-insurance-company-city-label";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_DENTAL_INFO = "dental-insurance-company-detail-information";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_NAME = "dental-insurance-company-name";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_NAME_LABEL = "dental-insurance-company-name-label";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_NAME_REQ = "dental-insurance-company-name-required";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_STATE = "dental-insurance-company-state";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_STATE_LABEL = "dental-insurance-company-state-label";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ZIPCODE = "dental-insurance-company-zipcode";
        @NotNull
        public static final String DENTAL_INSURANCE_COMPANY_ZIPCODE_LABEL = "dental-insurance-company-zipcode-label";
        @NotNull
        public static final String DENTAL_IS_THIS_PRIMARY_INSURANCE = "dental-is-this-primary-insurance-question";
        /**
         * Declared mid-list; the surrounding strings are constant variables and are already set
         * when this object is built.
         */
        @NotNull
        public static final DentalForm INSTANCE = new DentalForm(0);
        @NotNull
        public static final String DENTAL_MEDICAL_CHECKBOX = "dental-medical-checkbox";
        @NotNull
        public static final String DENTAL_MEMBER_ADDRESS_LINE_ONE = "dental-member-address-line-one";
        @NotNull
        public static final String DENTAL_MEMBER_ADDRESS_LINE_TWO = "dental-member-address-line-two";
        @NotNull
        public static final String DENTAL_MEMBER_CITY = "dental-member-city";
        @NotNull
        public static final String DENTAL_MEMBER_DOB = "dental-member-dob";
        @NotNull
        public static final String DENTAL_MEMBER_GENDER = "dental-member-gender";
        /**
         * The member gender female and male tags extend dental-member-gender. A startsWith check
         * on that base returns all three nodes: the group and both options.
         */
        @NotNull
        public static final String DENTAL_MEMBER_GENDER_FEMALE = "dental-member-gender-female";
        @NotNull
        public static final String DENTAL_MEMBER_GENDER_MALE = "dental-member-gender-male";
        @NotNull
        public static final String DENTAL_MEMBER_ID = "dental-member-id";
        @NotNull
        public static final String DENTAL_MEMBER_NAME_SUFFIX = "dental-member-name-suffix";
        @NotNull
        public static final String DENTAL_MEMBER_STATE = "dental-member-state";
        @NotNull
        public static final String DENTAL_MEMBER_ZIPCODE = "dental-member-zipcode";
        @NotNull
        public static final String DENTAL_NA_CHECKBOX = "dental-na-checkbox";
        @NotNull
        public static final String DENTAL_NEXT_TEXT = "dental-next-text";
        @NotNull
        public static final String DENTAL_OTHER_COVERAGE = "dental-other-coverage";
        @NotNull
        public static final String DENTAL_PATIENT_ADDRESS_LINE_ONE = "dental-patient-address-line-one";
        @NotNull
        public static final String DENTAL_PATIENT_ADDRESS_LINE_ONE_LABEL = "dental-patient-address-line-one-label";
        @NotNull
        public static final String DENTAL_PATIENT_ADDRESS_LINE_TWO = "dental-patient-address-line-two";
        @NotNull
        public static final String DENTAL_PATIENT_ADDRESS_LINE_TWO_LABEL = "dental-patient-address-line-two-label";
        @NotNull
        public static final String DENTAL_PATIENT_CITY = "dental-patient-city";
        @NotNull
        public static final String DENTAL_PATIENT_CITY_LABEL = "dental-patient-city-label";
        @NotNull
        public static final String DENTAL_PATIENT_DOB = "dental-patient-dob";
        @NotNull
        public static final String DENTAL_PATIENT_DOB_LABEL = "dental-patient-dob-label";
        @NotNull
        public static final String DENTAL_PATIENT_GENDER = "dental-patient-gender";
        @NotNull
        public static final String DENTAL_PATIENT_GENDER_FEMALE = "dental-patient-gender-female";
        @NotNull
        public static final String DENTAL_PATIENT_GENDER_MALE = "dental-patient-gender-male";
        @NotNull
        public static final String DENTAL_PATIENT_HAS_OTHER_COVERAGE_THROUGH_SPOUSE = "dental-patient-has-other-coverage-through-spouse";
        @NotNull
        public static final String DENTAL_PATIENT_NAME = "dental-patient-name";
        @NotNull
        public static final String DENTAL_PATIENT_NAME_LABEL = "dental-patient-name-label";
        @NotNull
        public static final String DENTAL_PATIENT_NAME_REQ = "dental-patient-name-required";
        @NotNull
        public static final String DENTAL_PATIENT_RELATIONSHIP = "dental-patient-relationship";
        @NotNull
        public static final String DENTAL_PATIENT_RELATIONSHIP_TO_POLICY_HOLDER = "dental-patient-relationship-to-policy-holder";
        @NotNull
        public static final String DENTAL_PATIENT_RELATIONSHIP_TO_POLICY_HOLDER_REQ = "dental-patient-relationship-to-policy-holder-required";
        @NotNull
        public static final String DENTAL_PATIENT_STATE = "dental-patient-state";
        @NotNull
        public static final String DENTAL_PATIENT_STATE_LABEL = "dental-patient-state-label";
        @NotNull
        public static final String DENTAL_PATIENT_ZIPCODE = "dental-patient-zipcode";
        @NotNull
        public static final String DENTAL_PATIENT_ZIPCODE_LABEL = "dental-patient-zipcode-label";
        @NotNull
        public static final String DENTAL_PAYMENT_AUTHORIZATION = "dental-payment-authorization";
        /**
         * Holds the same literal as DENTAL_MEMBER_ADDRESS_LINE_ONE. Equal string literals are
         * interned in Java, so both constants refer to one String object, and no comparison can
         * tell a node tagged with one from a node tagged with the other.
         */
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ADDRESS_LINE_ONE = "dental-member-address-line-one";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ADDRESS_LINE_ONE_LABEL = "dental-member-address-line-one-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ADDRESS_LINE_TWO = "dental-member-address-line-two";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ADDRESS_LINE_TWO_LABEL = "dental-member-address-line-two-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_CITY = "dental-member-city";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_CITY_LABEL = "dental-member-city-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_DOB = "dental-member-dob";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_DOB_LABEL = "dental-member-dob-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_GENDER = "dental-member-gender";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_GENDER_FEMALE = "dental-member-gender-female";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_GENDER_MALE = "dental-member-gender-male";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ID = "dental-member-id-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ID_LABEL = "dental-member-id";
        /**
         * dental-phi-member-name is the only value in this holder with a phi- segment. A search on
         * dental-phi- returns just this tag.
         */
        @NotNull
        public static final String DENTAL_PHI_MEMBER_NAME = "dental-phi-member-name";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_STATE = "dental-member-state";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_STATE_LABEL = "dental-member-state-label";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ZIPCODE = "dental-member-zipcode";
        @NotNull
        public static final String DENTAL_PHI_MEMBER_ZIPCODE_LABEL = "dental-member-zipcode-label";
        /**
         * Policy holder date of birth has base, -label and -required values, so its input, caption
         * and error are three distinct exact matches.
         */
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_DOB = "dental-policy-holder-dob";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_DOB_LABEL = "dental-policy-holder-dob-label";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_DOB_REQ = "dental-policy-holder-dob-required";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_GENDER = "dental-policy-holder-gender";
        /**
         * The female and male policy holder values omit the gender word:
         * dental-policy-holder-female. A startsWith on dental-policy-holder-gender reaches only
         * the group tag and its -required value.
         */
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_GENDER_FEMALE = "dental-policy-holder-female";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_GENDER_MALE = "dental-policy-holder-male";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_GENDER_REQ = "dental-policy-holder-gender-required";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_INFORMATION = "dental-policy-holder-information";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_NAME = "dental-policy-holder-name";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_NAME_REQ = "dental-policy-holder-name-required";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_NAME_SUFFIX = "dental-policy-holder-name-suffix";
        /**
         * The value reads dental-policy-holder-group-name, which differs from the constant name's
         * wording. Follow the literal when matching.
         */
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_PLAN_GRP_NUM = "dental-policy-holder-group-name";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_PLAN_GRP_NUM_LABEL = "dental-policy-holder-group-name-label";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_PLAN_GRP_NUM_REQ = "dental-policy-holder-group-name-required";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_SUBSCRIBER_ID = "dental-policy-holder-subscriber-id";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_SUBSCRIBER_ID_LABEL = "dental-policy-holder-subscriber-id-label";
        @NotNull
        public static final String DENTAL_POLICY_HOLDER_SUBSCRIBER_ID_REQ = "dental-policy-holder-subscriber-id-required";
        /**
         * Its value contains no step number or role segment; only the dental- prefix links it to
         * this holder.
         */
        @NotNull
        public static final String DENTAL_PREDETERMINATION_PREAUTHORIZATION = "dental-predetermination-preauthorization";
        @NotNull
        public static final String DENTAL_RADIO_BUTTON_NO = "dental-radio-button-no";
        @NotNull
        public static final String DENTAL_RADIO_BUTTON_YES = "dental-radio-button-yes";
        @NotNull
        public static final String DENTAL_RECEIPTS_FOR_SERVICES = "dental-receipts-for-services";
        @NotNull
        public static final String DENTAL_SERVICES_BEEN_PERFORMED = "dental-services-been-performed";
        @NotNull
        public static final String DENTAL_STATEMENT_OF_ACTUAL_SERVICE = "dental-statement-of-actual-service";
        /**
         * Step tags here skip some numbers in this holder: only four, six and three appear as step
         * constants. Code that walks the steps should not assume a tag exists for every number.
         */
        @NotNull
        public static final String DENTAL_STEP_FOUR_OTHER_COVERAGE = "dental-step-four-other-coverage";
        @NotNull
        public static final String DENTAL_STEP_SIX_PATIENT_CONSENT = "dental-step-six-patient-consent";
        @NotNull
        public static final String DENTAL_STEP_THREE_IS_THE_POLICY_HOLDER_PATIENT = "dental-step-three-is-policy-holder-patient-question";
        /**
         * The value is dental-patient-information, without the step-three segment the constant
         * name carries. A search on dental-step-three- finds only the policy-holder question tag.
         */
        @NotNull
        public static final String DENTAL_STEP_THREE_PATIENT_INFORMATION = "dental-patient-information";
        /**
         * Compile-time constant: callers hold dental-submit-button inline, so a change here needs
         * every user rebuilt.
         */
        @NotNull
        public static final String DENTAL_SUBMIT_BUTTON = "dental-submit-button";
        @NotNull
        public static final String DENTAL_TAG_CHECKBOX = "dental-tag-checkbox";
        @NotNull
        public static final String DENTAL_THIS_FIELD_REQUIRED = "dental-this-field-required";
        @NotNull
        public static final String DENTAL_TOP_BAR_MEMBER_CLAIM_FORM = "dental-top-bar-member-claim-forn";
        @NotNull
        public static final String DENTAL_UNITED_CONCORDIA = "dental-united-concordia";

        /**
         * Empty constructor; the class has no instance fields.
         */
        public DentalForm() {
        }

        /**
         * The int is ignored; INSTANCE passes 0.
         */
        public DentalForm(int i) {
        }
    }

    /**
     * Stability marker for a holder with no type parameters.
     */
    @StabilityInferred(parameters = 0)
    public static final class FormsLibraryForm {
        /**
         * 0 reports no unstable members, matching the string-only contents.
         */
        public static final int $stable = 0;
        /**
         * All values here begin with forms-library-, which keeps them apart from the dental
         * holder's dental-forms-library- values.
         */
        @NotNull
        public static final String FORMS_ACCESS_YOUR_HEALTH_PLAN_FORMS = "forms-library-access-your-health-plan-forms";
        @NotNull
        public static final String FORMS_GO_BACK = "forms-library-go-back";
        /**
         * Sits between the strings; their literal initialisers mean it never sees an unset tag.
         */
        @NotNull
        public static final FormsLibraryForm INSTANCE = new FormsLibraryForm(0);
        @NotNull
        public static final String FORMS_LIBRARY_TEXT = "forms-library-text";
        /**
         * Ends with -text, as does the next constant. The two empty-list tags differ in their
         * middle words, so each needs an exact match.
         */
        @NotNull
        public static final String FORMS_NO_FORMS_AVAILABLE = "forms-library-no-forms-available-text";
        @NotNull
        public static final String FORMS_THERE_ARE_NO_FORMS_TO_DISPLAY = "forms-library-there-are-no-forms-to-display-text";

        /**
         * Empty constructor; nothing to initialise.
         */
        public FormsLibraryForm() {
        }

        /**
         * The argument is unused; any int gives the same stateless object.
         */
        public FormsLibraryForm(int i) {
        }
    }
}
