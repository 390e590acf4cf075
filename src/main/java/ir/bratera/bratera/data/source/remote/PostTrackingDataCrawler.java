/*
 * Looks up parcel details for a tracking code by scraping a web form in two chained asynchronous
 * requests. getTrackingData first fetches the page at verifyPostReceiptUrl and pulls three hidden
 * form-state values out of it. Only inside that callback does it post those values back with the
 * tracking code, and the second callback then classifies the result page and reports through
 * ResultListener. getPostTrackingData and getSpanContent turn element ids in the result page into
 * a PostTrackingData. shouldVerifyReceiptData decides whether a result with no posting date still
 * counts as success, and whether several fields are replaced with fixed values.
 */
package ir.bratera.bratera.data.source.remote;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostTrackingDataCrawler {
    /**
     * Holds the same text that the second callback looks for in order to report
     * err_too_many_post_verification_attempts.
     */
    private static final String BANNED_ERROR = "از سمت شما ترافیک بالایی سمت سرویس های ما ارسال می شود. جهت اطمینان از اینکه شما یک نرم افزار مخرب نیستید لطفا کد امنیتی زیر را وارد نمایید.";
    /**
     * Holds the same text that the second callback looks for in order to report an invalid
     * tracking code as err_getting_post_data_failed.
     */
    private static final String INVALID_TRACKING_CODE_ERROR = "شماره مرسوله وارد شده معتبر نمی باشد";
    /**
     * When false, success no longer needs a posting date in the result page, and posting date,
     * weight, cost and insurance are overwritten with fixed values.
     */
    private final boolean shouldVerifyReceiptData;
    /**
     * Both requests go to this same URL: the first reads the form state and the second submits the
     * search.
     */
    private final String verifyPostReceiptUrl;

    public PostTrackingDataCrawler(boolean shouldVerifyReceiptData, String verifyPostReceiptUrl) {
        this.shouldVerifyReceiptData = shouldVerifyReceiptData;
        this.verifyPostReceiptUrl = verifyPostReceiptUrl;
    }

    /**
     * Returns the value attribute of the element with the given id, or "" when html is null or no
     * such element exists; callers treat "" as missing.
     */
    private String getInputValue(String html, String elementId) {
        Node elementById;
        if (html != null && (elementById = Jsoup.parse(html).getElementById(elementId)) != null) {
            return elementById.attr("value");
        }
        return "";
    }

    /**
     * Fills every field from the span with its id, and any missing span gives "", so no field is
     * left null here. getSpanContent parses the whole html on each call, so building one object
     * parses it eleven times.
     */
    private PostTrackingData getPostTrackingData(String html) {
        PostTrackingData postTrackingData = new PostTrackingData();
        postTrackingData.postingDate = getSpanContent(html, "lblParcelDate1");
        postTrackingData.postType = getSpanContent(html, "lblParcelType");
        postTrackingData.senderLocation = getSpanContent(html, "lblSource");
        postTrackingData.senderName = getSpanContent(html, "lblParcelSender");
        postTrackingData.senderPostalCode = getSpanContent(html, "lblSPostalCode");
        postTrackingData.parcelWeight = getSpanContent(html, "lblWeight");
        postTrackingData.insuranceCost = getSpanContent(html, "lblInsurance");
        postTrackingData.receiverLocation = getSpanContent(html, "lblDestination");
        postTrackingData.receiverName = getSpanContent(html, "lblParcelReciver");
        postTrackingData.receiverPostalCode = getSpanContent(html, "lblRPostalCode");
        postTrackingData.postCost = getSpanContent(html, "lblPay");
        return postTrackingData;
    }

    /**
     * Returns the element's trimmed visible text rather than an attribute, or "" for null html or
     * a missing id.
     */
    private String getSpanContent(String html, String elementId) {
        Element elementById;
        if (html != null && (elementById = Jsoup.parse(html).getElementById(elementId)) != null) {
            return elementById.text().trim();
        }
        return "";
    }

    /**
     * Returns at once; the outcome arrives later through resultListener from inside the Retrofit
     * callbacks.
     */
    public void getTrackingData(final String trackingCode, final ResultListener resultListener) {
        RetrofitBuilder.getRESTApi().getInitialParams(this.verifyPostReceiptUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A network failure on the first request ends the chain, and no search is sent.
                resultListener.onFailure(R.string.err_connecting_to_post_website);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws here, and the catch below reports it as
                    // err_getting_post_data_failed.
                    String html = response.body().string();
                    String viewState = PostTrackingDataCrawler.this.getInputValue(html, "__VIEWSTATE");
                    String viewStateGenerator = PostTrackingDataCrawler.this.getInputValue(html, "__VIEWSTATEGENERATOR");
                    String eventValidation = PostTrackingDataCrawler.this.getInputValue(html, "__EVENTVALIDATION");
                    // The post-back needs all three values, so if any one of them is missing the
                    // search is never sent.
                    if (viewState.isEmpty() || viewStateGenerator.isEmpty() || eventValidation.isEmpty()) {
                        resultListener.onFailure(R.string.err_getting_post_data_failed);
                        return;
                    }
                    // Chained inside the first callback so that the form-state values read above
                    // exist before the search is submitted; the literal arguments, the tracking
                    // code and the three values are passed to getPostInfo in this order.
                    RetrofitBuilder.getRESTApi().getPostInfo(PostTrackingDataCrawler.this.verifyPostReceiptUrl, "pnlMain|btnSearch", "", trackingCode, "btnSearch", "", viewState, viewStateGenerator, eventValidation).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            resultListener.onFailure(R.string.err_connecting_to_post_website);
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // Unlike the first callback, this one checks for a null body
                                // explicitly.
                                if (response.body() != null) {
                                    String resultHtml = response.body().string();
                                    // Checked first, so a page carrying this text fails even when
                                    // verification is off.
                                    if (resultHtml.contains("شماره مرسوله وارد شده معتبر نمی باشد")) {
                                        resultListener.onFailure(R.string.err_getting_post_data_failed);
                                    } else if (!PostTrackingDataCrawler.this.getSpanContent(resultHtml, "lblParcelDate1").isEmpty() || !PostTrackingDataCrawler.this.shouldVerifyReceiptData) {
                                        PostTrackingData postTrackingData = PostTrackingDataCrawler.this.getPostTrackingData(resultHtml);
                                        if (!PostTrackingDataCrawler.this.shouldVerifyReceiptData) {
                                            // The posting date becomes today's Jalali date with a
                                            // midnight time appended, replacing whatever was
                                            // scraped.
                                            postTrackingData.postingDate = Utils.getJalaliDate(Utils.getCurrentDate());
                                            postTrackingData.postingDate += " 00:00:00";
                                            // Weight, cost and insurance are set to "1", so their
                                            // getters return "1".
                                            postTrackingData.parcelWeight = "1";
                                            postTrackingData.postCost = "1";
                                            postTrackingData.insuranceCost = "1";
                                        }
                                        resultListener.onSuccess(postTrackingData);
                                    } else if (resultHtml.contains("از سمت شما ترافیک بالایی سمت سرویس های ما ارسال می شود. جهت اطمینان از اینکه شما یک نرم افزار مخرب نیستید لطفا کد امنیتی زیر را وارد نمایید.")) {
                                        resultListener.onFailure(R.string.err_too_many_post_verification_attempts);
                                    } else {
                                        resultListener.onFailure(R.string.err_getting_post_data_failed);
                                    }
                                } else {
                                    resultListener.onFailure(R.string.err_getting_post_data_failed);
                                }
                            } catch (IOException e) {
                                // Reading the second response body failed.
                                resultListener.onFailure(R.string.err_getting_post_data_failed);
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches any exception from reading or parsing the first page, including the
                    // null-body case.
                    resultListener.onFailure(R.string.err_getting_post_data_failed);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parcel details held as scraped text; built only by getPostTrackingData through the
     * package-private constructor.
     */
    public static class PostTrackingData {
        private String insuranceCost;
        private String parcelWeight;
        private String postCost;
        private String postType;
        private String postingDate;
        private String receiverLocation;
        private String receiverName;
        private String receiverPostalCode;
        private String senderLocation;
        private String senderName;
        private String senderPostalCode;

        PostTrackingData() {
        }

        /**
         * Removes the currency word and thousands commas, then trims; for example, "12,500"
         * followed by the unit becomes "12500". A null field gives "0", while an empty scraped
         * value stays "".
         */
        public String getInsuranceCost() {
            String insuranceCost = this.insuranceCost;
            if (insuranceCost != null) {
                return insuranceCost.replace("ریال", "").replace(",", "").trim();
            }
            return "0";
        }

        /**
         * Applies the same cleanup with the weight unit word; for example, "1,200" plus the unit
         * becomes "1200". A null field gives "0".
         */
        public String getParcelWeight() {
            String parcelWeight = this.parcelWeight;
            if (parcelWeight != null) {
                return parcelWeight.replace("گرم", "").replace(",", "").trim();
            }
            return "0";
        }

        /**
         * Keeps only digits, so any unit text or separators vanish; for example, "3,400" plus the
         * unit gives "3400". Unlike the other two getters, a null field gives null.
         */
        public String getPostCost() {
            String postCost = this.postCost;
            if (postCost != null) {
                return postCost.replaceAll("\\D+", "");
            }
            return null;
        }

        public String getPostType() {
            return this.postType;
        }

        public String getPostingDate() {
            return this.postingDate;
        }

        public String getReceiverLocation() {
            return this.receiverLocation;
        }

        public String getReceiverName() {
            return this.receiverName;
        }

        public String getReceiverPostalCode() {
            return this.receiverPostalCode;
        }

        public String getSenderLocation() {
            return this.senderLocation;
        }

        public String getSenderName() {
            return this.senderName;
        }

        public String getSenderPostalCode() {
            return this.senderPostalCode;
        }
    }

    /**
     * Receives either a string resource id describing the failure or the parsed data.
     */
    public interface ResultListener {
        void onFailure(int messageResId);

        void onSuccess(PostTrackingData postTrackingData);
    }

    /**
     * Element ids of the result-page spans, matching the ids that getPostTrackingData reads.
     */
    private static class DataFields {
        private static final String INSURANCE_COST = "lblInsurance";
        private static final String PARCEL_WEIGHT = "lblWeight";
        private static final String POSTING_DATE = "lblParcelDate1";
        private static final String POST_COST = "lblPay";
        private static final String POST_TYPE = "lblParcelType";
        private static final String RECEIVER_LOCATION = "lblDestination";
        private static final String RECEIVER_NAME = "lblParcelReciver";
        private static final String RECEIVER_POSTAL_CODE = "lblRPostalCode";
        private static final String SENDER_LOCATION = "lblSource";
        private static final String SENDER_NAME = "lblParcelSender";
        private static final String SENDER_POSTAL_CODE = "lblSPostalCode";
    }
}
