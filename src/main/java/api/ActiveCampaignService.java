package api;

/**
 * The ActiveCampaign client that ServiceRegistry builds; no call of it is made in the app.
 */
public interface ActiveCampaignService {
}
