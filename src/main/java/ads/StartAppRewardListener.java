package ads;

/** Marks an ALIEN-V reward. */
public class StartAppRewardListener extends UnityRewardListener {
}
